// NeoForge 21.1 launcher stand-in: starts Mixin and a class loader that passes classes through it.
package net.neoforged.fml.loading;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Launcher {
    public static String modId;
    public static final List<String> modClasses = new ArrayList<>();
    private static IMixinTransformer transformer;
    private static ClassLoader game;
    public static void main(String[] args) throws Throwable { start(args); }
    public static ClassLoader start(String... args) throws Throwable {
        if (game != null) return game; // once per JVM
        System.setProperty("mixin.service", Service.class.getName());
        MixinBootstrap.init();
        var toml = Launcher.class.getResource("/META-INF/neoforge.mods.toml");
        // Unlike FML, which parses this file as TOML, a regex is used here: every config="..."
        // match becomes a Mixin config and only the first modId is kept.
        for (var found = java.util.regex.Pattern.compile("(modId|config)=\"(.+)\"").matcher(new String(toml.openStream().readAllBytes())); found.find(); ) {
            if (found.group(1).equals("config")) Mixins.addConfiguration(found.group(2));
            else if (modId == null) modId = found.group(2);
        }
        Service.phase.accept(Phase.DEFAULT);
        transformer = ((Service) MixinService.getService()).transformer();
        Path root = Path.of(toml.toURI()).resolve("../..").normalize(); // the mod's classes but mixins
        Files.walk(root).map(f -> root.relativize(f).toString().replace(File.separatorChar, '.')).filter(n -> n.endsWith(".class")).map(n -> n.substring(0, n.length() - 6))
                .filter(n -> Mixins.getConfigs().stream().noneMatch(c -> n.startsWith(c.getConfig().getMixinPackage()))).forEach(modClasses::add);
        game = new ClassLoader(Launcher.class.getClassLoader()) {
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (!name.matches("(net\\.minecraft|net\\.neoforged\\.(api|fml|neoforge)|com\\.teltero)\\..+") || name.startsWith("net.neoforged.fml.loading")) return super.loadClass(name, resolve);
                Class<?> loaded = findLoadedClass(name);
                byte[] b = loaded == null ? transformer.transformClassBytes(name, name, bytes(name)) : null;
                return loaded != null ? loaded : defineClass(name, b, 0, b.length);
            }
        };
        Class.forName("net.neoforged.fml.ModLoader", true, game).getMethod("main", String[].class).invoke(null, (Object) args);
        return game;
    }
    static byte[] bytes(String name) throws ClassNotFoundException {
        try {
            return Launcher.class.getResourceAsStream("/" + name.replace('.', '/') + ".class").readAllBytes();
        } catch (Exception e) {
            throw new ClassNotFoundException(name);
        }
    }

    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider {
        static IConsumer<Phase> phase;
        IMixinTransformer transformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }
        public void wire(Phase current, IConsumer<Phase> phaseSetter) { phase = phaseSetter; }
        public String getName() { return "host"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return Launcher.class.getResourceAsStream("/" + name); }
        public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }
        public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
            ClassNode node = new ClassNode();
            new ClassReader(bytes(name)).accept(node, flags);
            return node;
        }
    }
}
