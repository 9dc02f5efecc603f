package unnamed;

/** Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl31: the platform builder, as on API 30. */
public class InsetsBuilderApi31 extends InsetsBuilderApi30 {
}
