package unnamed;

/** Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl34: the platform builder, as on API 31. */
public class InsetsBuilderApi34 extends InsetsBuilderApi31 {
}
