/*
 * Reflection-side container for the declarations of one file-level class, which never has nested
 * or sealed subclasses. Package metadata is computed lazily on first use and shared by every
 * lookup. Name lookups for properties and functions query its member scope. Local properties are
 * deserialized by index from the serialized package proto, and local functions come from the first
 * class file's header attribute. The module root is the multifile class when the metadata reports
 * one, otherwise the wrapped class. Equality and hashing depend only on the wrapped class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class FileClassSource extends DeclarationContainer {

    public static final int DEFAULT_FLAGS = 0;

    public final Class jClass;

    public final LazyValue data;

    public FileClassSource(Class cls) {
        this.jClass = cls;
        // In PUBLICATION mode the initializer may run more than once on a concurrent first access,
        // but only one result is published to all callers.
        this.data = LazyFactory.create(LazyMode.PUBLICATION,
                new DataInitializer(this, 0));
    }

    @Override
    public final Collection getNestedClasses() {
        return EmptyListValue.INSTANCE;
    }

    @Override
    public final Collection getSealedSubclasses() {
        return EmptyListValue.INSTANCE;
    }

    @Override
    public final Collection getMemberScope(SymbolName name) {
        SoftLazy scope = ((PackageData) this.data.getValue()).scope;
        PropertyRef property = PackageData.properties[1];
        return ((Scope) scope.invoke()).lookupProperties(name, LookupSource.FROM_REFLECTION);
    }

    @Override
    public final PropertyDesc getLocalProperty(int index) {
        SoftLazy scope = ((PackageData) this.data.getValue()).scope;
        PropertyRef property = PackageData.properties[1];
        Scope memberScope = (Scope) scope.invoke();
        SerializedScope serializedScope;
        // Only a serialized scope carries the proto and naming context; any other scope kind makes
        // this method return null.
        if (memberScope instanceof SerializedScope) {
            serializedScope = (SerializedScope) memberScope;
        } else {
            serializedScope = null;
        }
        if (serializedScope != null) {
            ScopeContext context = serializedScope.context;
            PackageProto proto = serializedScope.proto;
            ExtensionKey extension = ProtoExtensions.LOCAL_PROPERTY;
            // The extension is looked up by index; when nothing is found the method falls through
            // and returns null.
            PropertyProto propertyProto = (PropertyProto) ProtoAccess.getExtension(proto, extension, index);
            if (propertyProto != null) {
                LocalTypeContext typeContext = new LocalTypeContext(this);
                NameLookup nameResolver = (NameLookup) context.names;
                // A proto without a type table throws NullPointerException here instead of
                // returning null.
                TypeTableWrapper typeTableWrapper = new TypeTableWrapper(Objects.requireNonNull(proto.typeTable));
                FormatVersion version = (FormatVersion) context.version;
                PropertyLoader loader = PropertyLoader.INSTANCE;
                return (PropertyDesc) DescriptorFactory.deserialize(this.jClass, typeContext, propertyProto, nameResolver, typeTableWrapper, version, loader);
            }
        }
        return null;
    }

    @Override
    public final FunctionDesc getLocalFunction(int index) {
        // Only the first class file is consulted; with no files the result is null.
        ClassFile file = (ClassFile) ListUtils.firstOrNull((List) ((PackageData) this.data.getValue()).files.getValue());
        if (file != null) {
            AttributeKey key = LocalFunctions.KEY;
            ArrayList arrayList = ((LocalFunctions) AttributeLookup.find(file.header, key)).functions;
            if (arrayList != null) {
                // getOrNull returns null for an out-of-range index instead of throwing.
                return (FunctionDesc) ListUtils.getOrNull(index, arrayList);
            }
        }
        return null;
    }

    @Override
    public final Class getModuleRoot() {
        Class multifileClass = (Class) ((PackageData) this.data.getValue()).multifileClass.getValue();
        return multifileClass == null ? this.jClass : multifileClass;
    }

    @Override
    public final Collection getContributedDescriptors(SymbolName name) {
        SoftLazy scope = ((PackageData) this.data.getValue()).scope;
        PropertyRef property = PackageData.properties[1];
        return ((Scope) scope.invoke()).lookupFunctions(name, LookupSource.FROM_REFLECTION);
    }

    /**
     * Concatenates the members of every class file, in file order, into a new list; duplicates are
     * kept.
     */
    public final ArrayList collectFlattened() {
        Iterable files = (List) ((PackageData) this.data.getValue()).files.getValue();
        ArrayList arrayList = new ArrayList();
        for (ClassFile file : (Iterable<ClassFile>) files) {
            CollectionUtils.addAllTo(file.members, arrayList);
        }
        return arrayList;
    }

    public final boolean equals(Object other) {
        // Instances are equal when they wrap equal classes, which matches hashCode.
        if (other instanceof FileClassSource) {
            Class cls = ((FileClassSource) other).jClass;
            if (Checks.areEqual(this.jClass, cls)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    public final String toString() {
        return "file class " + TypeNames.of(this.jClass).name();
    }
}
