// Stand-in for Minecraft's chat Component: a translation key and a style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String key, ChatFormatting style) {
    public static Component translatable(String key) {
        return new Component(key, null);
    }

    public Component withStyle(ChatFormatting format) {
        return new Component(key, format);
    }
}
