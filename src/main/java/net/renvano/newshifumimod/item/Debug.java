/*
 * Item whose tooltip shows static state read from ShifumiMod. One branch adds P1, P2 and
 * CommandEnable in red, and the other adds shifumiRulesEnable in yellow.
 */
package net.renvano.newshifumimod.item;

import java.util.List;

import javax.annotation.Nullable;

import net.renvano.newshifumimod.ShifumiMod;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class Debug extends Item {

    public Debug(Properties properties) {
        super(properties);
    }


    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // Each tooltip build checks this condition again and reads ShifumiMod's fields at that
        // moment, so the text follows their current values.
        if (Screen.func_231173_s_()) {
            tooltip.add(new StringTextComponent(TextFormatting.RED + "Test : " + ShifumiMod.P1 + "  : " + ShifumiMod.P2 + "   : " + ShifumiMod.CommandEnable));
        } else {
            tooltip.add(new StringTextComponent(TextFormatting.YELLOW + "Test : "+ ShifumiMod.shifumiRulesEnable));
        }
        // The parent call runs after the line above is added, so anything it appends comes below
        // it.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
