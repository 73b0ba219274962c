//Stand-in for Fabric Loader's Knot: the system class loader, applying the mods' mixins
package net.fabricmc.loader;

import java.io.*;
import java.util.*;

import com.google.gson.Gson;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Knot extends ClassLoader {

    private IMixinTransformer transformer;

    public Knot(ClassLoader parent) { super(parent); }

    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.matches("(javax?|jdk|sun|com\\.sun|org\\.(spongepowered|objectweb)|com\\.google|net\\.fabricmc)\\..*")) return super.loadClass(name, resolve);
        Class<?> loaded = findLoadedClass(name);
        if (loaded != null) return loaded;
        //Started here, not while the JVM is still making this loader
        if (transformer == null) {
            System.setProperty("mixin.service", Service.class.getName());
            MixinBootstrap.init();
            ((List<String>) modJson().get("mixins")).forEach(Mixins::addConfiguration);
            transformer = ((Service) MixinService.getService()).createTransformer();
        }
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    private static Map<String, Object> modJson() {
        return new Gson().fromJson(new InputStreamReader(getSystemResourceAsStream("fabric.mod.json")), Map.class);
    }

    public static void launch() throws ReflectiveOperationException {
        // Only main entrypoints run, and each must be a string; Fabric Loader also accepts objects
        // with an adapter and a value, and on a server also runs server entrypoints.
        for (String name : ((Map<String, List<String>>) modJson().get("entrypoints")).get("main")) {
            ((ModInitializer) getSystemClassLoader().loadClass(name).getConstructor().newInstance()).onInitialize();
        }
    }

    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {

        private record Key(String name) implements IPropertyKey {}

        private final Map<IPropertyKey, Object> properties = new HashMap<>();

        IMixinTransformer createTransformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }

        //Mixin applies nothing until the service moves it out of its first phase
        public void wire(Phase phase, IConsumer<Phase> phaseConsumer) { phaseConsumer.accept(Phase.DEFAULT); }
        public String getName() { return "Knot"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }

        public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name); }
        public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
            ClassNode node = new ClassNode();
            new ClassReader(name).accept(node, readerFlags);
            return node;
        }

        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
        public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
    }
}
