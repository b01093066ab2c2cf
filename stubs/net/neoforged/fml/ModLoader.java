// Stand-in for NeoForge's loading of this mod: builds the mod bus, constructs the @Mod class, registers the
// @EventBusSubscriber classes, posts the registry, creative tab and client events, and hands the @JeiPlugin to JEI.
// Run: ModLoader [mod ids loaded beside this one; all five stand-in mods when none are named]
package net.neoforged.fml;

import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.library.load.RecipeRegistration;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    private static final List<String> STAND_IN_MODS = List.of("jei", "mekanism", "productivemetalworks", "silentgear", "ad_astra");

    public static void main(String[] args) throws Exception {
        load(args);
        for (ResourceLocation registryId : BuiltInRegistries.REGISTRY.keySet()) {
            List<ResourceLocation> ids = BuiltInRegistries.REGISTRY.get(registryId).keySet().stream()
                    .filter(id -> !id.getNamespace().equals("minecraft")).toList();
            if (!ids.isEmpty()) System.out.println(registryId + " (" + ids.size() + "): " + ids);
        }
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.fromNamespaceAndPath("oremygod", "oremygod"));
        System.out.println("tab " + tab.getDisplayName().key() + ": "
                + tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem())).toList());
    }

    public static IEventBus load(String... mods) throws ReflectiveOperationException, IOException, URISyntaxException {
        Set<String> loaded = new HashSet<>(mods.length == 0 ? STAND_IN_MODS : List.of(mods));
        loaded.addAll(List.of("minecraft", "neoforge", "oremygod"));
        ModList.set(loaded);
        IEventBus modBus = BusBuilder.builder().build();
        List<Class<?>> classes = modClasses();
        for (Class<?> type : classes) {
            // Needs a constructor taking just the mod bus, where FML also accepts other parameters
            // such as the mod container and side.
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor(IEventBus.class).newInstance(modBus);
        }
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // Registers every subscriber whatever its value() sides and modid, unlike FML, which
            // skips those not meant for the running side.
            if (subscriber != null) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
        }

        List<Registry<?>> first = List.of(NeoForgeRegistries.FLUID_TYPES, BuiltInRegistries.FLUID, BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM);
        first.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        for (ResourceLocation id : List.copyOf(BuiltInRegistries.REGISTRY.keySet())) {
            Registry<?> registry = BuiltInRegistries.REGISTRY.get(id);
            if (!first.contains(registry)) modBus.post(new RegisterEvent(registry));
        }

        // The game's bootstrap registers the vanilla tabs.
        MethodHandles.lookup().ensureInitialized(CreativeModeTabs.class);
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
            List<ItemStack> added = modBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id))).getEntries();
            added.forEach(stack -> CreativeModeTab.acceptOnce(tab.getDisplayItems(), stack));
        }

        // Client events are posted on every run here, where NeoForge posts them only on the
        // client.
        modBus.post(new RegisterClientExtensionsEvent());
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        if (ModList.get().isLoaded("jei")) {
            for (Class<?> type : classes) {
                if (type.isAnnotationPresent(JeiPlugin.class)) RecipeRegistration.load((IModPlugin) type.getConstructor().newInstance());
            }
        }
        return modBus;
    }

    /** The mod's classes: those in its package, com.lorletia, in the build output that holds this loader. */
    private static List<Class<?>> modClasses() throws IOException, URISyntaxException, ClassNotFoundException {
        Path root = Path.of(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString().replace('/', '.');
                if (name.startsWith("com.lorletia.") && name.endsWith(".class")) {
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ModLoader.class.getClassLoader()));
                }
            }
        }
        return classes;
    }
}
