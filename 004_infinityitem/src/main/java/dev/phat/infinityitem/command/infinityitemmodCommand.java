/*
 * Registers an operator-only infinity_item command whose subcommands either rewrite the
 * enchantments on the sender's main-hand stack or flag the sender for a full inventory sweep. Each
 * branch resolves the sending entity, falling back to a Forge fake player, and passes the context
 * to one static handler. The 1 and 10 handlers strip both mod enchantments II and IIT from the
 * held stack, write the map back, and may then add one of them at a level taken from the argument.
 * The remove handler only sets a persistent-data flag that infinityitemremove consumes on the
 * player's next tick.
 */
package dev.phat.infinityitem.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import dev.phat.infinityitem.init.infinityitemModEnchantments;

import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class infinityitemmodCommand {

    @SubscribeEvent

    public static void registerCommand(RegisterCommandsEvent event) {
        // Tree is infinity_item followed by 1 <level>, 10 <level>, or remove with no argument, and
        // the whole tree requires permission level 2 on the source; level is parsed as a double
        // and truncated to int by the handlers.
        event.getDispatcher().register(Commands.func_197057_a("infinity_item").requires(s -> s.func_197034_c(2)).then(Commands.func_197057_a("1").then(Commands.func_197056_a("level", DoubleArgumentType.doubleArg()).executes(arguments -> {
            ServerWorld world = arguments.getSource().func_197023_e();
            arguments.getSource().func_197036_d().func_82615_a();
            arguments.getSource().func_197036_d().func_82617_b();
            arguments.getSource().func_197036_d().func_82616_c();
            Entity entity = arguments.getSource().func_197022_f();

            // Sources without an entity, such as the console, get this world's fake player, so the
            // handlers never receive null.
            if (entity == null)

                entity = FakePlayerFactory.getMinecraft(world);

            entity.func_174811_aO();

            executeOne(arguments, entity);
            return 0;
        }))).then(Commands.func_197057_a("10").then(Commands.func_197056_a("level", DoubleArgumentType.doubleArg()).executes(arguments -> {
            ServerWorld world = arguments.getSource().func_197023_e();
            arguments.getSource().func_197036_d().func_82615_a();
            arguments.getSource().func_197036_d().func_82617_b();
            arguments.getSource().func_197036_d().func_82616_c();
            Entity entity = arguments.getSource().func_197022_f();

            if (entity == null)

                entity = FakePlayerFactory.getMinecraft(world);

            entity.func_174811_aO();

            // The 10 subcommand works on IIT instead of II and has no special -1 case.
            executeTen(arguments, entity);
            return 0;
        }))).then(Commands.func_197057_a("remove")
                .executes(arguments -> {
                    ServerWorld world = arguments.getSource().func_197023_e();
                    arguments.getSource().func_197036_d().func_82615_a();
                    arguments.getSource().func_197036_d().func_82617_b();
                    arguments.getSource().func_197036_d().func_82616_c();
                    Entity entity = arguments.getSource().func_197022_f();

                    if (entity == null)

                        entity = FakePlayerFactory.getMinecraft(world);

                    entity.func_174811_aO();
            // Nothing is stripped here; the sweep happens when the player next ticks.
            executeRemove(arguments, entity);
                    return 0;
                })

        )
    )
    ;
    }

    // Level -1 uses the held item's max stack size, 0 clears the enchantments
    public static void executeOne(CommandContext<CommandSource> arguments, Entity entity) {

        // The map is read once and every branch removes II and IIT before writing it back, so old
        // levels of both are gone before a new one is added. A non-living entity makes every call
        // target the shared empty stack instead of a held item.
        Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a);

        // The double is truncated toward zero before comparing: -1.7 becomes -1 and takes this
        // branch, 0.9 becomes 0 and takes the clear branch, 5.6 becomes 5.
        if ((int)DoubleArgumentType.getDouble(arguments, "level") == -1) {
            enchantments.remove(infinityitemModEnchantments.II.get());
            enchantments.remove(infinityitemModEnchantments.IIT.get());
            // Once the map is written back, II is added at the held stack's own stack limit, so a
            // limit of 64 gives II 64.
            EnchantmentHelper.func_82782_a(enchantments, entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a);
            (entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(infinityitemModEnchantments.II.get(), (entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a).func_77976_d());

        }
        else if ((int)DoubleArgumentType.getDouble(arguments, "level") == 0) {
            enchantments.remove(infinityitemModEnchantments.II.get());
            enchantments.remove(infinityitemModEnchantments.IIT.get());
            EnchantmentHelper.func_82782_a(enchantments, entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a);
            EnchantmentHelper.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a);

        }
        else {
            enchantments.remove(infinityitemModEnchantments.II.get());
            enchantments.remove(infinityitemModEnchantments.IIT.get());
            // Every other value, including negatives such as -3, goes straight through as the II
            // level.
            EnchantmentHelper.func_82782_a(enchantments, entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a);
            (entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(infinityitemModEnchantments.II.get(), (int)DoubleArgumentType.getDouble(arguments, "level"));

        }

    }

    /**
     * Follows the same remove-then-write steps as executeOne but adds IIT, and 0 only clears;
     * because there is no -1 branch, -1 adds IIT at level -1.
     */
    public static void executeTen(CommandContext<CommandSource> arguments, Entity entity) {

        Map<Enchantment, Integer> enchantments = EnchantmentHelper.func_82781_a(entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a);
        if ((int)DoubleArgumentType.getDouble(arguments, "level") == 0) {
            enchantments.remove(infinityitemModEnchantments.II.get());
            enchantments.remove(infinityitemModEnchantments.IIT.get());
            EnchantmentHelper.func_82782_a(enchantments, entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a);
        }
        else {
            enchantments.remove(infinityitemModEnchantments.II.get());
            enchantments.remove(infinityitemModEnchantments.IIT.get());
            EnchantmentHelper.func_82782_a(enchantments, entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a);
            (entity instanceof LivingEntity ? ((LivingEntity)entity).func_184614_ca() : ItemStack.field_190927_a).func_77966_a(infinityitemModEnchantments.IIT.get(), (int)DoubleArgumentType.getDouble(arguments, "level"));
        }

    }
    /**
     * Sets the iteminfinityremove boolean in the entity's Forge persistent data, which
     * infinityitemremove.onPlayerTick reads and then resets, so the strip runs on that player's
     * next tick.
     */
    public static void executeRemove(CommandContext<CommandSource> arguments, Entity entity) {

        entity.getPersistentData().func_74757_a("iteminfinityremove", true);
            }

}
