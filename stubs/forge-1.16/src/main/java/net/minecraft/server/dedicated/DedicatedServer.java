// Stand-in for a Minecraft 1.16.5 Forge dedicated server, written for this project: loads one mod the way Forge does, then runs console lines, one player tick each.
package net.minecraft.server.dedicated;

import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class DedicatedServer {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
	private final IEventBus gameBus = new IEventBus();
	private final ServerWorld world = new ServerWorld();
	public final PlayerEntity player = new PlayerEntity();
	private int permission;

	// Loads the mod from its jar or classes folder: constructs the @Mod class, registers the event bus subscribers,
	// runs the registry step and registers the commands
	public DedicatedServer(Path mod) throws Exception {
		Path root = Files.isDirectory(mod) ? mod : FileSystems.newFileSystem(mod).getPath("/");
		ClassLoader loader = new URLClassLoader(new URL[] {mod.toUri().toURL()}, getClass().getClassLoader());
		IEventBus modBus = new IEventBus();
		List<Path> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(file -> file.toString().endsWith(".class")).toList();
		}
		for (Path file : classes) {
			String name = root.relativize(file).toString().replaceAll("\\.class$", "").replace('/', '.');
			Class<?> type = Class.forName(name, false, loader);
			if (type.isAnnotationPresent(Mod.class)) {
				FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
				type.getConstructor().newInstance();
			}
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
				gameBus.register(type);
			}
		}
		modBus.post(new RegistryEvent.Register());
		gameBus.post(new RegisterCommandsEvent(dispatcher));
	}

	public static void main(String[] args) throws Exception {
		DedicatedServer server = new DedicatedServer(Path.of(args[0]));
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null;) {
			if (!line.isBlank()) {
				System.out.print("> " + line + "\n" + server.run(line));
			}
		}
	}

	// Runs one console line, then one game tick, and tells the line's error and what the player holds
	public String run(String line) {
		StringBuilder out = new StringBuilder();
		String[] words = line.trim().split(" +");
		try {
			switch (words[0]) {
				// In Minecraft, give, op and deop are commands that name a target player; here
				// these words are handled for the one player without the dispatcher.
				case "give" -> add(player.field_71071_by, words);
				case "ender" -> add(player.enderChest, words);
				case "select" -> player.field_71071_by.currentItem = Integer.parseInt(words[1]);
				case "op" -> permission = 4;
				case "deop" -> permission = 0;
				default -> {
					// A leading slash makes the line run as the player at the op level here;
					// Minecraft's console drops the slash and still runs as the server.
					boolean typed = line.startsWith("/");
					dispatcher.execute(typed ? line.substring(1) : line,
							new CommandSource(typed ? player : null, typed ? permission : 4, world, new Vector3d(0, 64, 0)));
				}
			}
		} catch (RuntimeException e) {
			out.append("error: ").append(e.getMessage()).append('\n');
		}
		// One tick runs per line, whereas Minecraft ticks on its own clock.
		gameBus.post(new TickEvent.PlayerTickEvent(player));
		print(out, "inventory", player.field_71071_by);
		print(out, "ender", player.enderChest);
		return out.toString();
	}

	private static void add(Inventory container, String[] words) {
		ItemStack stack = new ItemStack(words[1], Integer.parseInt(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 64);
		int slot = 0;
		while (!container.func_70301_a(slot).func_190926_b()) {
			slot++;
		}
		container.setItem(slot, stack);
	}

	private static void print(StringBuilder out, String name, Inventory container) {
		for (int slot = 0; slot < container.func_70302_i_(); slot++) {
			ItemStack stack = container.func_70301_a(slot);
			if (!stack.func_190926_b()) {
				out.append(name).append(' ').append(slot).append(": ").append(stack.item).append(" x").append(stack.count);
				stack.enchantments.forEach((enchantment, level) -> out.append(", ")
						.append(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)).append(' ').append(level));
				out.append('\n');
			}
		}
	}
}
