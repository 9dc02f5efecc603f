/*
 * Identifies a class by its package name, its dot-separated name relative to that package, and a
 * local flag. From these it derives the full dotted name, a slash-separated internal name, and the
 * ids of its nested and outer classes. Equality and hashing use all three fields.
 */
package unnamed;

public final class QualifiedClassId {

    /**
     * Wraps the name with backticks through TextWrap.surround only when it contains '/'; any other
     * name is returned unchanged.
     */
    public static final String escapeSegment(QualifiedName fqName) {
        String s = fqName.unsafe.fqName;
        return StringSearch.containsChar(s, '/') ? TextWrap.surround('`', "`", s) : s;
    }

    public final QualifiedName packageFqName;
    public final QualifiedName relativeClassName;
    public final boolean isLocal;

    public QualifiedClassId(QualifiedName packageFqName, FqNameKey key) {
        // Converts the key with ComposeAppUtils.toClassIdKey and marks the id as not local.
        this(packageFqName, ComposeAppUtils.toClassIdKey(key), false);
    }

    public QualifiedClassId(QualifiedName packageFqName, QualifiedName relativeClassName, boolean local) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
        this.isLocal = local;
        relativeClassName.unsafe.isRoot();
    }

    /**
     * A root package yields the relative name alone. Otherwise, package a.b with relative name C.D
     * gives a.b.C.D.
     */
    public final QualifiedName getFqName() {
        var packageFqName = this.packageFqName;
        if (packageFqName.unsafe.isRoot())
            return this.relativeClassName;
        return new QualifiedName(packageFqName.unsafe.fqName + "." + this.relativeClassName.unsafe.fqName);
    }

    /**
     * Only the package part has its dots turned into slashes, and only the relative part is
     * escaped. For example, package a.b with relative name C.D gives a/b/C.D.
     */
    public final String getInternalName() {
        var packageFqName = this.packageFqName;
        if (packageFqName.unsafe.isRoot())
            return escapeSegment(this.relativeClassName);
        var packagePart = StringChecks.replaceChar(packageFqName.unsafe.fqName, '.', '/');
        var relativeClassName = this.relativeClassName;
        return packagePart + "/" + escapeSegment(relativeClassName);
    }

    /**
     * The child id keeps this id's package and local flag.
     */
    public final QualifiedClassId nestedClass(FqNameKey key) {
        QualifiedName nestedClassName = this.relativeClassName.child(key);
        boolean isLocal = this.isLocal;
        return new QualifiedClassId(this.packageFqName, nestedClassName, isLocal);
    }

    /**
     * C.D gives C, but C has a root parent, so it yields null. isNestedClass applies the same
     * test.
     */
    public final QualifiedClassId outerClass() {
        QualifiedName name = this.relativeClassName.parent();
        if (!name.unsafe.isRoot())
            return new QualifiedClassId(this.packageFqName, name, this.isLocal);
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z;
        if (this == object) {
            z = true;
        } else if (!(object instanceof QualifiedClassId)) {
            z = false;
        } else {
            var that = (QualifiedClassId) object;
            if (!CommonUtils.areEqual(this.packageFqName, that.packageFqName)
                    || !CommonUtils.areEqual(this.relativeClassName, that.relativeClassName)
                    || this.isLocal != that.isLocal)
                z = false;
            else
                z = true;
        }
        return z;
    }

    public final FqNameKey getShortClassName() {
        return this.relativeClassName.unsafe.shortName();
    }

    public final boolean isNestedClass() {
        return !this.relativeClassName.parent().unsafe.isRoot();
    }

    /**
     * Combines the package, the relative name and the local flag as (p*31 + r)*31 + b, the same
     * fields that equals compares.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.packageFqName.hashCode() * 31;
        return Boolean.hashCode(this.isLocal) + ((this.relativeClassName.hashCode() + hashCode) * 31);
    }

    /**
     * An id in the root package gets a leading slash; for example, relative name C gives /C. Any
     * other id returns its internal name unchanged.
     */
    @Override
    public final String toString() {
        QualifiedName packageFqName = this.packageFqName;
        boolean root = packageFqName.unsafe.isRoot();
        String internalName = getInternalName();
        if (root)
            return "/".concat(internalName);
        return internalName;
    }
}
