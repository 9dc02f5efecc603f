package unnamed;

/** Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl36: the platform builder, as on API 35. */
public class InsetsBuilderApi36 extends InsetsBuilderApi35 {
}
