package unnamed;

/** Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl30: the platform builder, as on API 29. */
public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
}
