// Stand-in for Minecraft's vanilla creative tabs, registered as the game's bootstrap does.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = key("building_blocks");
    public static final ResourceKey<CreativeModeTab> INGREDIENTS = key("ingredients");
    public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = key("tools_and_utilities");
    public static final ResourceKey<CreativeModeTab> COMBAT = key("combat");
    public static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = key("food_and_drinks");

    private static ResourceKey<CreativeModeTab> key(String name) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
        // Each tab gets an empty display generator, so it lists no items, unlike Minecraft's
        // filled vanilla tabs.
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, id, CreativeModeTab.builder()
                .title(Component.translatable("itemGroup." + name)).displayItems((parameters, output) -> { }).build());
        return ResourceKey.create(Registries.CREATIVE_MODE_TAB, id);
    }
}
