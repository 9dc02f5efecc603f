/*
 * Drives one node in a tree of state transitions, labelled c, with an optional parent b. The node
 * keeps a list of value animations (j) and child transitions (k) and moves a current state held in
 * a toward a target state d. q records a new target and the segment f from the old target to the
 * new one. h or l advances the animations by play time, and i settles the node and its subtree
 * once every animation is done and every child has reached its target. k, m, p and j handle
 * seeking: they save each animation's running animation and its ff7 seek state, evaluate it at a
 * fraction of its total, and restore or snap values afterwards. Play time lives only on the root,
 * and e reads it from there.
 */
package unnamed;

public final class im8 {
    public final p3 a;
    public final String c;
    public final tt7 j = new tt7();
    public final tt7 k = new tt7();
    /**
     * Set through o: true when q gets a new target before any start time exists, and cleared
     * whenever h or l runs a frame.
     */
    public final e46 i = dsa.n0(Boolean.FALSE);
    public final c46 h;
    public final c46 g;
    public final e46 d;
    public final e46 e;
    public final im8 b;
    public final e46 f;
    /**
     * Seeking flag read by g; only k sets it to true. While it is true, the composable body in a
     * skips its target update.
     */
    public final e46 l = dsa.n0(Boolean.FALSE);
    public final d62 m = dsa.U(new zl8(this, 1));

    public im8(p3 state, im8 parent, String label) {
        this.a = state;
        this.b = parent;
        this.c = label;
        this.d = dsa.n0(state.l0());
        this.e = dsa.n0(null);
        // Segment from an initial state to a target state; both start as the current state, so at
        // first there is no change to animate.
        this.f = dsa.n0(new em8(state.l0(), state.l0()));
        // Play time; n writes it only on the root node.
        this.g = new c46(0L);
        // Start time. Long.MIN_VALUE means no frame has run yet, and h and l take their first time
        // argument as the start.
        this.h = new c46(Long.MIN_VALUE);
        // Hands this node to its state holder when it is built.
        state.r0(this);
    }

    public final void a(Object obj, ud3 composer, int i) {
        int flags;
        composer.Y(-1493585151);
        // Bits 1 and 2 (mask 6) record whether obj changed: 4 means changed, 2 means unchanged.
        // Bit 8 chooses composer.h over composer.f for the comparison. Bits 4 and 5 (mask 48) do
        // the same for this, with 32 for changed and 16 for unchanged.
        if ((i & 6) == 0) {
            flags = (((i & 8) == 0 ? composer.f(obj) : composer.h(obj)) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer.f(this) ? 32 : 16;
        }
        // (flags & 19) != 18 is false only when bit 1 is clear and both arguments report unchanged
        // (2|16). In that case the composer may skip the body and call Q instead.
        if (composer.N(flags & 1, (flags & 19) != 18)) {
            // While seeking, the target is left alone so that a composition pass does not undo the
            // seek position.
            if (!g()) {
                composer.W(466062241);
                q(obj);
                // The derived value from zl8(this, 0) is rebuilt when this changed, or when the
                // slot is still empty on first composition.
                boolean thisChanged = (flags & 112) == 32;
                Object remembered = composer.K();
                woa empty = vg1.a;
                if (thisChanged || remembered == empty) {
                    remembered = dsa.U(new zl8(this, 0));
                    composer.h0(remembered);
                }
                if (((Boolean) ((ky7) remembered).getValue()).booleanValue()) {
                    composer.W(466470356);
                    Object rememberedScope = composer.K();
                    if (rememberedScope == empty) {
                        rememberedScope = oy.B(composer);
                        composer.h0(rememberedScope);
                    }
                    nq1 scope = (nq1) rememberedScope;
                    // The effect xc8(6, scope, this) is rebuilt when the remembered scope or this
                    // changes, and oy.j runs it keyed on both.
                    boolean invalid = composer.h(scope) | ((flags & 112) == 32);
                    Object effect = composer.K();
                    if (invalid || effect == empty) {
                        effect = new xc8(6, scope, this);
                        composer.h0(effect);
                    }
                    oy.j(scope, this, (ob3) effect, composer);
                } else {
                    // Each branch calls composer.W with its own key before the shared
                    // composer.p(false) closes it.
                    composer.W(467712929);
                }
                composer.p(false);
            } else {
                composer.W(467722849);
            }
            composer.p(false);
        } else {
            composer.Q();
        }
        ls6 restartScope = composer.r();
        if (restartScope != null) {
            // Lets the composer run a again with the same obj and flags when only this scope needs
            // recomposing.
            restartScope.d = new er(this, obj, i, 16);
        }
    }

    public final dm8 f() {
        return (dm8) this.f.getValue();
    }

    /**
     * Largest animation.l value across this node and all descendants, and 0 when there is none.
     * Example: animations at 300 and 500 with a child whose maximum is 700 give 700.
     */
    public final long b() {
        tt7 animations = this.j;
        int size = animations.size();
        long max = 0;
        for (int i = 0; i < size; i++) {
            fm8 animation = (fm8) animations.get(i);
            max = Math.max(max, animation.l.g());
        }
        tt7 children = this.k;
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            max = Math.max(max, ((im8) children.get(i)).b());
        }
        return max;
    }

    /**
     * Children never store their own play time, so the value always comes from the root's g.
     */
    public final long e() {
        im8 parent = this.b;
        if (parent != null) {
            return parent.e();
        }
        return this.g.g();
    }

    public final boolean g() {
        return ((Boolean) this.l.getValue()).booleanValue();
    }

    /**
     * Clears the saved seek data (e, f) and the flag i on every animation in the subtree, without
     * changing any current values.
     */
    public final void c() {
        tt7 animations = this.j;
        int size = animations.size();
        for (int i = 0; i < size; i++) {
            fm8 animation = (fm8) animations.get(i);
            animation.f = null;
            animation.e = null;
            animation.i = false;
        }
        tt7 children = this.k;
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            ((im8) children.get(i)).c();
        }
    }

    /**
     * True when any animation in the subtree still has a seek state, that is, a seek that p has
     * not finished.
     */
    public final boolean d() {
        tt7 animations = this.j;
        int size = animations.size();
        for (int i = 0; i < size; i++) {
            if (((fm8) animations.get(i)).e != null) {
                return true;
            }
        }
        tt7 children = this.k;
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            if (((im8) children.get(i)).d()) {
                return true;
            }
        }
        return false;
    }

    public final void o(boolean z) {
        this.i.setValue(Boolean.valueOf(z));
    }

    public final void n(long time) {
        if (this.b != null) {
            return;
        }
        this.g.h(time);
    }

    /**
     * For each animation with both a seek state and a saved animation, p evaluates the saved
     * animation at time seekState.g × seekState.d, via ik.S. For example, g = 1000 and d = 0.25
     * give 250. It writes that value into the current animation and records a().d() in l.
     */
    public final void p() {
        tt7 animations = this.j;
        int size = animations.size();
        for (int i = 0; i < size; i++) {
            fm8 animation = (fm8) animations.get(i);
            ff7 seekState = animation.e;
            if (seekState != null) {
                o88 initial = animation.f;
                if (initial != null) {
                    long time = ik.S((double) seekState.g * seekState.d);
                    Object value = initial.f(time);
                    if (animation.i) {
                        animation.a().i(value);
                    }
                    animation.a().h(value);
                    animation.l.h(animation.a().d());
                    // -2.0f is the marker that q stores in h for a new target. In that case, or
                    // when i is set, the sampled value is applied directly; otherwise b recomputes
                    // from o.e().
                    if (animation.h.g() == -2.0f || animation.i) {
                        animation.c(value);
                    } else {
                        animation.b(animation.o.e());
                    }
                    // Once the sampled time reaches the full length g, the seek is over and its
                    // saved state is dropped. Otherwise seekState.c is cleared and the seek stays
                    // pending.
                    if (time >= seekState.g) {
                        animation.e = null;
                        animation.f = null;
                    } else {
                        seekState.c = false;
                    }
                }
            }
        }
        tt7 children = this.k;
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            ((im8) children.get(i)).p();
        }
    }

    public final String toString() {
        tt7 animations = this.j;
        int size = animations.size();
        String text = "Transition animation values: ";
        for (int i = 0; i < size; i++) {
            text = text + animations.get(i) + ", ";
        }
        return text;
    }

    /**
     * Runs one frame. On the first call the start time is recorded; the running flag in a.a is set
     * to true on the first call, or whenever it is false. With z set, each unfinished animation
     * jumps to its end time a().d() instead of the given time.
     */
    public final void h(boolean z, long time) {
        e46 running;
        c46 startTime = this.h;
        if (startTime.g() == Long.MIN_VALUE) {
            startTime.h(time);
            running = (e46) this.a.a;
        } else if (!((Boolean) ((e46) this.a.a).getValue()).booleanValue()) {
            running = (e46) this.a.a;
        } else {
            running = null;
        }
        if (running != null) {
            running.setValue(Boolean.TRUE);
        }
        o(false);
        tt7 animations = this.j;
        int size = animations.size();
        boolean finished = true;
        for (int i = 0; i < size; i++) {
            fm8 animation = (fm8) animations.get(i);
            e46 done = animation.g;
            if (!((Boolean) done.getValue()).booleanValue()) {
                long playTime;
                if (z) {
                    playTime = animation.a().d();
                } else {
                    playTime = time;
                }
                animation.c(animation.a().f(playTime));
                // k takes the value a().b gives for the same play time, and it later feeds the
                // seek animation built in m.
                animation.k = animation.a().b(playTime);
                if (animation.a().c(playTime)) {
                    done.setValue(Boolean.TRUE);
                }
            }
            if (!((Boolean) done.getValue()).booleanValue()) {
                finished = false;
            }
        }
        tt7 children = this.k;
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            im8 child = (im8) children.get(i);
            // Only children whose current state differs from their target are advanced. A child
            // still off target after its frame keeps this node from finishing, just as an
            // unfinished animation does.
            if (!yz3.s(child.d.getValue(), child.a.l0())) {
                child.h(z, time);
            }
            if (!yz3.s(child.d.getValue(), child.a.l0())) {
                finished = false;
            }
        }
        // i runs only when all animations report done and all children have reached their targets.
        if (finished) {
            i();
        }
    }

    /**
     * Sets up a seek between initial and target. It resets the start time and clears running.
     * State and segment are rewritten only when not already seeking with the same pair, so
     * repeated calls with the same states are cheap.
     */
    public final void k(Object initial, Object target) {
        p3 state;
        c46 startTime = this.h;
        startTime.h(Long.MIN_VALUE);
        state = this.a;
        ((e46) state.a).setValue(Boolean.FALSE);
        boolean seeking = g();
        e46 targetState = this.d;
        if (!seeking || !yz3.s(state.l0(), initial) || !yz3.s(targetState.getValue(), target)) {
            if (!yz3.s(state.l0(), initial) && state instanceof ph5) {
                // The current state is written only when the holder is a ph5; other holders keep
                // their own current state.
                state.q0(initial);
            }
            targetState.setValue(target);
            this.l.setValue(Boolean.TRUE);
            this.f.setValue(new em8(initial, target));
        }
        tt7 children = this.k;
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            im8 child = (im8) children.get(i);
            child.getClass();
            if (child.g()) {
                // Children already seeking restart their seek from their own current and target
                // states.
                child.k(child.a.l0(), child.d.getValue());
            }
        }
        tt7 animations = this.j;
        int size = animations.size();
        for (int i = 0; i < size; i++) {
            ((fm8) animations.get(i)).b(0L);
        }
    }

    /**
     * Does nothing when target equals the stored target. Otherwise the new segment starts at the
     * old target, and the current state snaps to the old target first so that the new animation
     * begins from where the last one was heading.
     */
    public final void q(Object target) {
        if (!yz3.s(this.d.getValue(), target)) {
            this.f.setValue(new em8(this.d.getValue(), target));
            p3 state = this.a;
            if (!yz3.s(state.l0(), this.d.getValue())) {
                state.q0(this.d.getValue());
            }
            this.d.setValue(target);
            if (this.h.g() == Long.MIN_VALUE) {
                // No frame has run yet for this target, so the i flag marks it as pending.
                o(true);
            }
            tt7 animations = this.j;
            int size = animations.size();
            for (int i = 0; i < size; i++) {
                ((fm8) animations.get(i)).h.h(-2.0f);
            }
        }
    }

    /**
     * Advances by an explicit time: the start time is recorded on the first call, the root stores
     * the play time, and only children that are not at their target recurse.
     */
    public final void l(long time) {
        c46 startTime = this.h;
        if (startTime.g() == Long.MIN_VALUE) {
            startTime.h(time);
        }
        n(time);
        o(false);
        tt7 animations = this.j;
        int size = animations.size();
        for (int i = 0; i < size; i++) {
            ((fm8) animations.get(i)).b(time);
        }
        tt7 children = this.k;
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            im8 child = (im8) children.get(i);
            if (!yz3.s(child.d.getValue(), child.a.l0())) {
                child.l(time);
            }
        }
    }

    /**
     * -4.0f and -5.0f are special: after any saved seek animation is restored and cleared, the
     * value snaps to a().d or a().c and both ends are set to it. Any other f is stored in h as it
     * is. The call applies to the whole subtree.
     */
    public final void j(float f) {
        tt7 animations = this.j;
        int size = animations.size();
        for (int i = 0; i < size; i++) {
            fm8 animation = (fm8) animations.get(i);
            Object value = null;
            if (f == -4.0f || f == -5.0f) {
                o88 initial = animation.f;
                if (initial != null) {
                    animation.a().h(initial.c);
                    animation.e = null;
                    animation.f = null;
                }
                if (f == -4.0f) {
                    value = animation.a().d;
                } else {
                    value = animation.a().c;
                }
                animation.a().h(value);
                animation.a().i(value);
                animation.c(value);
                animation.l.h(animation.a().d());
            } else {
                animation.h.h(f);
            }
        }
        tt7 children = this.k;
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            ((im8) children.get(i)).j(f);
        }
    }

    /**
     * Animations whose c and d differ save their current animation and this seek state for p.
     * Every animation then gets a new o88 that starts and ends at its present value j and carries
     * k.c(), with i set so that p applies sampled values directly.
     */
    public final void m(ff7 seekState) {
        tt7 animations = this.j;
        int size = animations.size();
        for (int i = 0; i < size; i++) {
            fm8 animation = (fm8) animations.get(i);
            e46 value = animation.j;
            if (!yz3.s(animation.a().c, animation.a().d)) {
                animation.f = animation.a();
                animation.e = seekState;
            }
            animation.d.setValue(new o88(animation.n, animation.a, value.getValue(), value.getValue(), animation.k.c()));
            animation.l.h(animation.a().d());
            animation.i = true;
        }
        tt7 children = this.k;
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            ((im8) children.get(i)).m(seekState);
        }
    }

    /**
     * Settles the node: clears the start time, commits the target as the current state (ph5
     * holders only), resets root play time to 0 and clears running, for the whole subtree.
     */
    public final void i() {
        this.h.h(Long.MIN_VALUE);
        p3 state = this.a;
        if (state instanceof ph5) {
            state.q0(this.d.getValue());
        }
        n(0L);
        ((e46) this.a.a).setValue(Boolean.FALSE);
        tt7 children = this.k;
        int childCount = children.size();
        for (int i = 0; i < childCount; i++) {
            ((im8) children.get(i)).i();
        }
    }
}
