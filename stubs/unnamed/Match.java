package unnamed;

/** Stand-in for kotlin-reflect's AnnotationDescriptor under the name CompositeSelector gives it: its name. */
public interface Match {
    QualifiedName getFqName();
}
