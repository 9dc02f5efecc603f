/*
 * Member scope that lazily builds two lists, functions and properties, each computed once through
 * a LazyValue backed by the given storage manager. ScopeValueInitializer with index 0 fills the
 * functions list and index 1 fills the properties list, and delegates supplies the matching
 * property metadata to each LazyValues.get call. Lookups by name scan the relevant list, and the
 * classifier lookup always yields null.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PackageMemberScope extends MemberScopeBase {

    /**
     * Index 0 describes the functions value and index 1 the properties value; every lookup below
     * relies on this pairing.
     */
    public static final PropertyMetadata[] delegates = {new PropertyMetadataImpl(PackageMemberScope.class, "functions", "getFunctions()Ljava/util/List;", 0), new PropertyMetadataImpl(PackageMemberScope.class, "properties", "getProperties()Ljava/util/List;", 0)};
    public final boolean deserialized;
    public final DeclarationOwner owner;
    public final LazyValue functionsValue;
    public final LazyValue propertiesValue;

    public PackageMemberScope(LazyStorage storageManager, DeclarationOwner owner, boolean deserialized) {
        super();
        Objects.requireNonNull(storageManager);
        this.owner = owner;
        this.deserialized = deserialized;
        ScopeValueInitializer functionsInitializer = new ScopeValueInitializer(this, 0);
        this.functionsValue = new LazyValue(storageManager, functionsInitializer);
        ScopeValueInitializer propertiesInitializer = new ScopeValueInitializer(this, 1);
        this.propertiesValue = new LazyValue(storageManager, propertiesInitializer);
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilterMask, ArgHandler nameFilter) {
        Objects.requireNonNull(kindFilterMask);
        PropertyMetadata[] metadata = delegates;
        // Both values are forced here; the result lists properties first, then functions, and
        // neither filter argument narrows it.
        Collection collection = (Collection) LazyValues.get(this.functionsValue, metadata[0]);
        Collection collection2 = (Collection) LazyValues.get(this.propertiesValue, metadata[1]);
        return CollectionUtils.concat(collection2, collection);
    }

    @Override
    public final Collection getContributedFunctions(DeclarationName name, LookupSite location) {
        Objects.requireNonNull(name);
        List list = (List) LazyValues.get(this.functionsValue, delegates[0]);
        // Linear scan that keeps every function whose name equals the requested one; with no match
        // the result is an empty CompactList, not null.
        CompactList result = new CompactList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Equality.areEqual(((FunctionMember) next).getName(), name)) {
                result.add(next);
            }
        }
        return result;
    }

    @Override
    public final ClassifierMember getContributedClassifier(DeclarationName name, LookupSite location) {
        Objects.requireNonNull(name);
        Objects.requireNonNull(location);
        // Only null-checks its arguments; this scope never returns a classifier.
        return null;
    }

    @Override
    public final Collection getContributedVariables(DeclarationName name, LookupSite location) {
        Objects.requireNonNull(name);
        // Same name scan as getContributedFunctions, over the properties list.
        List list = (List) LazyValues.get(this.propertiesValue, delegates[1]);
        CompactList result = new CompactList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Equality.areEqual(((PropertyMember) next).getName(), name)) {
                result.add(next);
            }
        }
        return result;
    }
}
