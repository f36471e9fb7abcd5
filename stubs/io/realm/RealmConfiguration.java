// In-memory stand-in for Realm (the native core can't load on a desktop JVM): see stubs/io/realm/Realm.java.
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.modules.FilterableMediator;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Where a Realm keeps its data and which classes it holds. Each Realm file name is its own store,
 * so configurations with different names never see each other's objects. The schema is the
 * generated io.realm.DefaultRealmModuleMediator, limited to the classes named by the @RealmModule
 * modules given to the builder (all its classes when none is given).
 */
public class RealmConfiguration {
    public static final String DEFAULT_REALM_NAME = "default.realm";
    private static final String DEFAULT_MEDIATOR_CLASS = "io.realm.DefaultRealmModuleMediator";

    private final String path;
    private final String realmFileName;
    private final long schemaVersion;
    private final boolean deleteRealmIfMigrationNeeded;
    private final Set<Object> modules;
    private RealmProxyMediator schemaMediator;
    private RealmSchema schema;

    private RealmConfiguration(Builder builder) {
        this.realmFileName = builder.fileName;
        this.path = builder.directory == null ? builder.fileName : new File(builder.directory, builder.fileName).getPath();
        this.schemaVersion = builder.schemaVersion;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        this.modules = Collections.unmodifiableSet(new LinkedHashSet<>(builder.modules));
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public String getPath() {
        return path;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public synchronized RealmProxyMediator getSchemaMediator() {
        if (schemaMediator == null) {
            schemaMediator = createSchemaMediator(modules);
        }
        return schemaMediator;
    }

    synchronized RealmSchema getSchema() {
        if (schema == null) {
            schema = new RealmSchema(getSchemaMediator());
        }
        return schema;
    }

    private static RealmProxyMediator createSchemaMediator(Set<Object> modules) {
        RealmProxyMediator defaultMediator = getDefaultMediator();
        if (modules.isEmpty()) {
            return defaultMediator;
        }
        List<Class<? extends RealmModel>> classes = new ArrayList<>();
        for (Object module : modules) {
            RealmModule annotation = module.getClass().getAnnotation(RealmModule.class);
            if (annotation == null) {
                throw new IllegalArgumentException(module.getClass().getSimpleName()
                        + " is not a RealmModule. Add @RealmModule to the class definition.");
            }
            if (annotation.allClasses()) {
                return defaultMediator;
            }
            for (Class<?> clazz : annotation.classes()) {
                classes.add(clazz.asSubclass(RealmModel.class));
            }
        }
        return new FilterableMediator(defaultMediator, classes);
    }

    private static RealmProxyMediator getDefaultMediator() {
        try {
            Class<?> clazz = Class.forName(DEFAULT_MEDIATOR_CLASS);
            Constructor<?> constructor = clazz.getDeclaredConstructors()[0];
            constructor.setAccessible(true);
            return (RealmProxyMediator) constructor.newInstance();
        } catch (ClassNotFoundException e) {
            throw new RealmException("Could not find " + DEFAULT_MEDIATOR_CLASS, e);
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + DEFAULT_MEDIATOR_CLASS, e);
        }
    }

    public static class Builder {
        private final File directory;
        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;
        private final List<Object> modules = new ArrayList<>();

        public Builder() {
            // Without a prior Realm.init the directory stays null and the path is the bare file
            // name, where Realm's Builder throws IllegalStateException.
            this.directory = Realm.applicationContext == null ? null : Realm.applicationContext.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        /** The @RealmModule objects whose classes make up the schema. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            addModule(baseModule);
            if (additionalModules != null) {
                for (Object module : additionalModules) {
                    addModule(module);
                }
            }
            return this;
        }

        private void addModule(Object module) {
            if (module == null) {
                throw new IllegalArgumentException("A non-null RealmModule must be provided");
            }
            modules.add(module);
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
