/*
 * Registers the /infinity_item command, which has three branches. "1 <level>" puts the II
 * enchantment on the held stack, and "10 <level>" puts IIT there. "remove" flags the entity so
 * that infinityitemremove strips both enchantments on a later tick. Each branch resolves the
 * executing entity, using a FakePlayer for the source's world when the source has none, and passes
 * it to one of the execute methods. Both enchant methods first strip any existing II and IIT, so
 * the stack holds at most one of them afterwards.
 */
package dev.phat.infinityitem.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import dev.phat.infinityitem.init.infinityitemModEnchantments;

import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class infinityitemmodCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("infinity_item")
						.requires(s -> s.m_6761_(2))
						.then(Commands.m_82127_("1")
								.then(Commands.m_82129_("level", DoubleArgumentType.doubleArg()).executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									arguments.getSource().m_81371_().m_7096_();
									arguments.getSource().m_81371_().m_7098_();
									arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									// With no entity on the source, a FakePlayer for this world is
									// used, so the execute methods always receive a non-null
									// entity.
									if (entity == null) {
										entity = FakePlayerFactory.getMinecraft(world);
									}
									entity.m_6350_();
									executeOne(arguments, entity);
									return 0;
								})))
						.then(Commands.m_82127_("10")
								.then(Commands.m_82129_("level", DoubleArgumentType.doubleArg()).executes(arguments -> {
									ServerLevel world = arguments.getSource().m_81372_();
									arguments.getSource().m_81371_().m_7096_();
									arguments.getSource().m_81371_().m_7098_();
									arguments.getSource().m_81371_().m_7094_();
									Entity entity = arguments.getSource().m_81373_();
									if (entity == null) {
										entity = FakePlayerFactory.getMinecraft(world);
									}
									entity.m_6350_();
									executeTen(arguments, entity);
									return 0;
								})))
						.then(Commands.m_82127_("remove").executes(arguments -> {
							ServerLevel world = arguments.getSource().m_81372_();
							arguments.getSource().m_81371_().m_7096_();
							arguments.getSource().m_81371_().m_7098_();
							arguments.getSource().m_81371_().m_7094_();
							Entity entity = arguments.getSource().m_81373_();
							if (entity == null) {
								entity = FakePlayerFactory.getMinecraft(world);
							}
							entity.m_6350_();
							executeRemove(arguments, entity);
							return 0;
						})));
	}

	/**
	 * Reads the held stack's enchantments once, then branches on the truncated level: -1, 0 (strip
	 * only), or any other value used as the II level. A non-living entity reads and writes
	 * f_41583_ instead of a held stack.
	 */
	public static void executeOne(CommandContext<CommandSourceStack> arguments, Entity entity) {
		Map<Enchantment, Integer> enchants = EnchantmentHelper
				.m_44831_(entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
		if ((int) DoubleArgumentType.getDouble(arguments, "level") == -1) {
			// -1 applies the enchantment at the held stack's max stack size
			enchants.remove(infinityitemModEnchantments.II.get());
			enchants.remove(infinityitemModEnchantments.IIT.get());
			// Writing the filtered map back before calling m_41663_ clears any previous II or IIT,
			// so repeated commands replace the level instead of adding a second entry.
			EnchantmentHelper.m_44865_(enchants,
					entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
					.m_41663_(infinityitemModEnchantments.II.get(),
							(entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_)
									.m_41741_());
		} else if ((int) DoubleArgumentType.getDouble(arguments, "level") == 0) {
			enchants.remove(infinityitemModEnchantments.II.get());
			enchants.remove(infinityitemModEnchantments.IIT.get());
			EnchantmentHelper.m_44865_(enchants,
					entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
		} else {
			enchants.remove(infinityitemModEnchantments.II.get());
			enchants.remove(infinityitemModEnchantments.IIT.get());
			EnchantmentHelper.m_44865_(enchants,
					entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41663_(
					infinityitemModEnchantments.II.get(), (int) DoubleArgumentType.getDouble(arguments, "level"));
		}
	}

	/**
	 * Follows the same strip-then-apply pattern as executeOne but applies IIT. It has no -1 case,
	 * so a truncated -1 reaches the else branch and is passed to m_41663_ as the level.
	 */
	public static void executeTen(CommandContext<CommandSourceStack> arguments, Entity entity) {
		Map<Enchantment, Integer> enchants = EnchantmentHelper
				.m_44831_(entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
		if ((int) DoubleArgumentType.getDouble(arguments, "level") == 0) {
			enchants.remove(infinityitemModEnchantments.II.get());
			enchants.remove(infinityitemModEnchantments.IIT.get());
			EnchantmentHelper.m_44865_(enchants,
					entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
		} else {
			enchants.remove(infinityitemModEnchantments.II.get());
			enchants.remove(infinityitemModEnchantments.IIT.get());
			EnchantmentHelper.m_44865_(enchants,
					entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_);
			(entity instanceof LivingEntity livingEntity ? livingEntity.m_21205_() : ItemStack.f_41583_).m_41663_(
					infinityitemModEnchantments.IIT.get(), (int) DoubleArgumentType.getDouble(arguments, "level"));
		}
	}

	/**
	 * Only sets a flag in the entity's persistent data. infinityitemremove then strips II and IIT
	 * from every inventory slot, not just the held stack, and only for Player entities.
	 */
	public static void executeRemove(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// picked up on the entity's next player tick
		entity.getPersistentData().m_128379_("iteminfinityremove", true);
	}
}
