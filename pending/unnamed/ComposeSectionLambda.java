/*
 * Composable body, called with a modifier, a composer and an int of change bits, that emits one
 * layout node and places a section inside it. It remembers a callback built from the view state
 * and attaches it to the modifier. It sets the measure policy, locals, key hash and modifier on
 * the node, then runs the section content as the node's children. When the composer reports
 * nothing to do, the whole group is skipped.
 */
package unnamed;

public final class ComposeSectionLambda implements FlowInvokeFunction {

  public final ViewState state;
  public final long spacing;
  public final InsetsValue colors;
  public final ContentCallback content;

  public ComposeSectionLambda(ViewStateImpl viewState, long spacing, InsetsValue insetsValue, ContentCallback content) {
    this.state = viewState;
    this.spacing = spacing;
    this.colors = insetsValue;
    this.content = content;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    UiModifier modifier = (UiModifier) obj;
    UiComposer composer = (UiComposer) obj2;
    int intValue = ((Number) obj3).intValue();
    // When the modifier's bits under mask 6 are empty, they are derived here: 4 means the modifier
    // changed and 2 means it did not.
    if ((intValue & 6) == 0) {
      intValue |= composer.changed(modifier) ? 4 : 2;
    }
    // The body runs unless the bits under mask 19 equal exactly 18. For example, flags 18 skip to
    // the group end, while 20 (changed modifier) gives 16 under the mask and runs.
    if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
      ViewState viewState = this.state;
      boolean changed = composer.changed(viewState);
      Object remembered = composer.rememberedValue();
      // The callback is rebuilt only when the state object changed or nothing was remembered yet,
      // so recomposition reuses the same instance.
      if (changed || remembered == ComposerMarkers.EMPTY) {
        remembered = new ViewStateCallback(viewState, 1);
        composer.updateRememberedValue(remembered);
      }
      UiModifier modifier2 = FlowUtils.withCallback(modifier, (UnaryFunction) remembered);
      Result2 brush = BoxLayouts.policyFor(Brushes.DEFAULT, false);
      int keyHash = CompositionKeys.currentHash(composer);
      LocalMap locals = composer.currentLocals();
      UiModifier materialized = ActiveCheck.materialize(composer, modifier2);
      UiNode.Companion.getClass();
      composer.startReusableNode();
      // During insertion a new node is created with the factory; otherwise the existing node at
      // this position is reused.
      if (composer.inserting) {
        composer.createNode(Request4.FACTORY);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, brush);
      NodeUpdater.set(NodeSetters.LOCALS, composer, locals);
      NodeSetter keyHashSetter = NodeSetters.KEY_HASH;
      // The key hash is written only on insert or when it differs from the remembered value, which
      // avoids a redundant node update.
      if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
        KeyHashUpdater.update(keyHash, composer, keyHash, keyHashSetter);
      }
      NodeUpdater.set(NodeSetters.MODIFIER, composer, materialized);
      Utils.section(this.spacing, this.colors, this.content, composer, 0);
      // This must pair with startReusableNode above; the section emitted between the two becomes
      // this node's children.
      composer.endNode(true);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }
}
