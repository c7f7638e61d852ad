// NeoForge 21.1 stand-in.
package net.neoforged.neoforge.client.gui;

public class ConfigurationScreen extends net.minecraft.client.gui.screens.Screen {
    /**
     * Ignores both arguments; NeoForge's screen keeps them to list the mod's configs.
     */
    public ConfigurationScreen(net.neoforged.fml.ModContainer mod, net.minecraft.client.gui.screens.Screen parent) { }
}
