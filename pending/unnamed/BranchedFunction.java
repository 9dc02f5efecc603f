/*
 * Bundles fifteen unrelated callbacks behind the single ob3 invoke method: kind values 0 through
 * 13 each select one body, and any other value falls to the default body. Each instance carries
 * three untyped slots whose meaning and cast target depend on kind, plus the argument passed to
 * invoke. Bodies cover drawing around a measured size, pipeline interception, keyed registration,
 * semantics, change consumption, span restyling, edit commands, key-driven cursor and history
 * moves, text context menus, drag and tap handling, route registration, list building and typed
 * character input. Most bodies return the shared unit value; kinds 2 and 5 return a computed
 * object, and the inner default of kind 7 returns null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;

// Several small callbacks bundled in one class; "kind" selects which body runs.
public final class BranchedFunction implements ob3 {
   /**
    * Selector read by invoke; it decides how first, second and third are cast, so a mismatched
    * kind and slot types fails with a ClassCastException on the first call.
    */
   public final int kind;
   /**
    * The three slots hold whatever the chosen kind casts them to, for example a size provider,
    * padding and alignment for kind 0, or a route host, credentials and config for kind 12.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * General constructor: the caller must pair kind with slot values of the types that kind's body
    * casts to.
    */
   public BranchedFunction(int kind, Object first, Object second, Object third) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes kind to 1, so the phase, handler and settings land in the slots that the kind 1 body
    * casts back.
    */
   public BranchedFunction(y86 phase, qc6 handler, oc6 settings) {
      this.kind = 1;
      mc6 marker = mc6.b;
      this.first = phase;
      this.second = handler;
      this.third = settings;
   }

   /**
    * Copies the fields into locals once, then dispatches on kind; the argument's type also depends
    * on kind.
    */
   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      iv8 unit = iv8.a;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      // Only kind 11 reads this, as the value stored when the autofill item is enabled.
      int visible = 1;
      switch(kind) {
      case 0: {
         lb3 sizeProvider = (kb8)first;
         h16 padding = (h16)second;
         sf alignment = (sf)third;
         vk4 scope = (vk4)arg;
         // The provider packs two floats into one long: the high 32 bits hold the width and the
         // low 32 bits (masked with 4294967295L) hold the height.
         long size = ((nq7)sizeProvider.invoke()).a;
         float width = Float.intBitsToFloat((int)(size >> 32));
         // A zero or negative width skips the rectangle entirely and only runs scope.a(), so
         // nothing is drawn around an empty measurement.
         if (width > 0.0F) {
            float gap = scope.u0(4.0F);
            az0 drawScope = scope.a;
            float startPadding = scope.u0(padding.b(scope.getLayoutDirection()));
            float endPadding = scope.u0(padding.c(scope.getLayoutDirection()));
            // Aligns the measured width inside the canvas width minus both paddings, then shifts
            // by the start padding; for example width 100, canvas 300, paddings 20 and 20 and a
            // start-aligned result of 0 give start 20.
            float start = alignment.a(ik.R(width), ik.R(Float.intBitsToFloat((int)(drawScope.g() >> 32)) - startPadding - endPadding), scope.getLayoutDirection()) + startPadding;
            float halfWidth = width / 2.0F;
            float center = start + halfWidth;
            // Widens the span by gap on each side around its center; with start 20, width 100 and
            // gap 8 the center is 70, so rawLeft is 12 and rawRight is 128.
            float rawLeft = center - halfWidth - gap;
            // Clamps both edges into 0 to canvas width, so a gap that pushes past either edge,
            // such as rawLeft -4, becomes 0.
            float left = rawLeft < 0.0F ? 0.0F : rawLeft;
            float rawRight = center + halfWidth + gap;
            float canvasWidth = Float.intBitsToFloat((int)(drawScope.g() >> 32));
            float right = rawRight > canvasWidth ? canvasWidth : rawRight;
            float height = Float.intBitsToFloat((int)(size & 4294967295L));
            // The vertical span is centered on zero, running from minus half the height to plus
            // half.
            float top = -height / 2.0F;
            float bottom = height / 2.0F;
            hlb drawContext = drawScope.b;
            // The previous size is saved before K().o() so the finally block can hand it back to
            // ts9.u and restore the draw context even if drawing throws.
            long previousSize = drawContext.Q();
            drawContext.K().o();
            try {
               ((hlb)((fxb)drawContext.a).b).K().f(left, top, right, bottom, 0);
               scope.a();
            } finally {
               ts9.u(drawContext, previousSize);
            }
         } else {
            scope.a();
         }

         return unit;
      }
      case 1: {
         y86 phase = (y86)first;
         qc6 handler = (qc6)second;
         oc6 settings = (oc6)third;
         mc6 marker = mc6.b;
         s86 pipeline = (s86)arg;
         // getClass() forces a NullPointerException here if the pipeline argument is null, before
         // intercept is reached.
         pipeline.getClass();
         // Installs a fresh pc6 built from the stored handler and settings at the stored phase,
         // once per invocation.
         pipeline.intercept(phase, new pc6(handler, settings, null));
         return unit;
      }
      case 2: {
         r97 registry = (r97)first;
         w97 entry = (w97)third;
         sb2 scope = (sb2)arg;
         gh5 entries = registry.b;
         f6 result;
         // A key not yet present is first removed from registry.a, then mapped to the entry, and
         // an f6 wrapping registry, key and entry is returned.
         if (!entries.b(second)) {
            registry.a.remove(second);
            entries.m(second, entry);
            result = new f6(5, registry, second, entry);
         } else {
            // A key already present is reported through oo6.u with the duplicate-key message, and
            // the result is null instead of an f6.
            oo6.u("Key ", second, " was used multiple times ");
            result = null;
         }

         return result;
      }
      case 3: {
         String label = (String)first;
         ce7 role = (ce7)second;
         String value = (String)third;
         wh7 semantics = (wh7)arg;
         // The label is applied unconditionally; the value is only attached when be7.g accepts the
         // role.
         uh7.e(semantics, label);
         if (be7.g(role)) {
            vh7 key = th7.b;
            vb4 property = uh7.a[0];
            key.getClass();
            semantics.a(key, value);
         }

         return unit;
      }
      case 4: {
         fd5 detector = (fd5)first;
         x77 target = (x77)second;
         xt6 consumed = (xt6)third;
         td6 change = (td6)arg;
         // Only when detector.e matches the change's c field against the target is the change
         // consumed and the shared flag raised; otherwise both stay untouched.
         if (detector.e(change.c, target)) {
            change.a();
            consumed.a = true;
         }

         return unit;
      }
      case 5: {
         xt6 matched = (xt6)first;
         br range = (br)second;
         gv7 style = (gv7)third;
         br current = (br)arg;
         br result;
         // matched carries state between successive calls: it holds whether the previous element
         // equaled range, so replacement only happens on the element right after range.
         if (matched.a) {
            Object item = current.a;
            int end = current.c;
            int start = current.b;
            // Replacement also needs the current item to be a gv7 with exactly the same start and
            // end as range; with range 3 to7 and current 3 to 7 holding a gv7, a new br 3 to 7
            // with style is returned.
            if (item instanceof gv7 && start == range.b && end == range.c) {
               // When no style was supplied, a gv7 built from fixed default arguments takes its
               // place.
               result = new br(start, end, style == null ? new gv7(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535) : style);
            } else {
               result = current;
            }
         } else {
            result = current;
         }

         // Updated after the decision so the next call sees whether this element equaled range.
         matched.a = range.equals(current);
         return result;
      }
      case 6: {
         j17 editProcessor = (j17)first;
         ob3 onValueChange = (ob3)second;
         cu6 sessionRef = (cu6)third;
         List commands = (List)arg;
         ie8 session = (ie8)sessionRef.a;
         // Commands are applied first through l, and the resulting value goes to the session, when
         // one is set, before the change callback, so both see the same value.
         yd8 value = editProcessor.l(commands);
         if (session != null) {
            session.a(null, value);
         }

         onValueChange.invoke(value);
         return unit;
      }
      case 7: {
         mc4 command = (mc4)first;
         pb8 keyInput = (pb8)second;
         xt6 handled = (xt6)third;
         gc8 selection = (gc8)arg;
         // Dispatches on the command's ordinal; most moves first clear selection.e.a and act only
         // on non-empty text, and ordinals 27 to 42 repeat earlier moves followed by
         // selection.p().
         switch(command.ordinal()) {
         case 0:
            selection.e.a = null;
            if (selection.g.b.length() > 0) {
               // A collapsed selection (af8.d true) moves with i(); otherwise it collapses to one
               // end, af8.g when f() is true and af8.f when not.
               if (af8.d(selection.f)) {
                  selection.i();
               } else if (selection.f()) {
                  int offset = af8.g(selection.f);
                  selection.q(offset, offset);
               } else {
                  int offset = af8.f(selection.f);
                  selection.q(offset, offset);
               }
            }
            break;
         case 1:
            selection.e.a = null;
            if (selection.g.b.length() > 0) {
               // Mirror of ordinal 0: collapsed uses m(), and the ends chosen for f() true or
               // false are swapped.
               if (af8.d(selection.f)) {
                  selection.m();
               } else if (selection.f()) {
                  int offset = af8.f(selection.f);
                  selection.q(offset, offset);
               } else {
                  int offset = af8.g(selection.f);
                  selection.q(offset, offset);
               }
            }
            break;
         case 2: {
            ze8 state = selection.e;
            state.a = null;
            cr text = selection.g;
            String content = text.b;
            String sameContent = text.b;
            if (content.length() > 0) {
               // The target comes from d() when f() is true and from e() otherwise; a null target
               // leaves the selection unchanged.
               if (selection.f()) {
                  state.a = null;
                  if (sameContent.length() > 0) {
                     Number target = selection.d();
                     if (target != null) {
                        int offset = target.intValue();
                        selection.q(offset, offset);
                     }
                  }
                  break;
               }
               state.a = null;
               if (sameContent.length() > 0) {
                  Number target = selection.e();
                  if (target != null) {
                     int offset = target.intValue();
                     selection.q(offset, offset);
                  }
               }
            }
            break;
         }
         case 3: {
            ze8 state = selection.e;
            state.a = null;
            cr text = selection.g;
            String content = text.b;
            String sameContent = text.b;
            if (content.length() > 0) {
               // Same steps as ordinal 2 with d() and e() swapped.
               if (selection.f()) {
                  state.a = null;
                  if (sameContent.length() > 0) {
                     Number target = selection.e();
                     if (target != null) {
                        int offset = target.intValue();
                        selection.q(offset, offset);
                     }
                  }
                  break;
               }
               state.a = null;
               if (sameContent.length() > 0) {
                  Number target = selection.d();
                  if (target != null) {
                     int offset = target.intValue();
                     selection.q(offset, offset);
                  }
               }
            }
            break;
         }
         case 4:
            selection.j();
            break;
         case 5:
            selection.l();
            break;
         case 6:
            selection.o();
            break;
         case 7:
            selection.n();
            break;
         case 8:
            selection.e.a = null;
            // Picks o() or n() by f(), only when the text is non-empty.
            if (selection.g.b.length() > 0) {
               if (selection.f()) {
                  selection.o();
               } else {
                  selection.n();
               }
            }
            break;
         case 9:
            selection.e.a = null;
            if (selection.g.b.length() > 0) {
               if (selection.f()) {
                  selection.n();
               } else {
                  selection.o();
               }
            }
            break;
         case 10:
            if (selection.g.b.length() > 0) {
               pe8 wordLayout = selection.c;
               if (wordLayout != null) {
                  // Needs the word layout in field c; if it is null the cursor does not move, and
                  // -1 versus 1 picks the direction passed to g.
                  int offset = selection.g(wordLayout, -1);
                  selection.q(offset, offset);
               }
            }
            break;
         case 11:
            if (selection.g.b.length() > 0) {
               pe8 wordLayout = selection.c;
               if (wordLayout != null) {
                  int offset = selection.g(wordLayout, 1);
                  selection.q(offset, offset);
               }
            }
            break;
         case 12:
         case 48:
            break;
         case 13:
            if (selection.g.b.length() > 0) {
               qe8 lineLayout = selection.i;
               if (lineLayout != null) {
                  // Same pattern as ordinals 10 and 11 but through the line layout in field i and
                  // h.
                  int offset = selection.h(lineLayout, -1);
                  selection.q(offset, offset);
               }
            }
            break;
         case 14:
            if (selection.g.b.length() > 0) {
               qe8 lineLayout = selection.i;
               if (lineLayout != null) {
                  int offset = selection.h(lineLayout, 1);
                  selection.q(offset, offset);
               }
            }
            break;
         case 15:
            selection.e.a = null;
            if (selection.g.b.length() > 0) {
               // Collapses to offset 0; ordinal 16 collapses to the text length instead, such as
               // 12 for a 12-character text.
               selection.q(0, 0);
            }
            break;
         case 16: {
            selection.e.a = null;
            cr text = selection.g;
            if (text.b.length() > 0) {
               int length = text.b.length();
               selection.q(length, length);
            }
            break;
         }
         case 17:
            // Ordinals 17 to 19 act on keyInput.b rather than on the selection.
            keyInput.b.d(false);
            break;
         case 18:
            keyInput.b.p();
            break;
         case 19:
            keyInput.b.f();
            break;
         case 20: {
            // Ordinals 20 to 25 each build edit commands from selection.a with a different bs7
            // index; a null list means no edit is sent to keyInput.
            List edits = selection.a(new bs7(13));
            if (edits != null) {
               keyInput.a(edits);
            }
            break;
         }
         case 21: {
            List edits = selection.a(new bs7(14));
            if (edits != null) {
               keyInput.a(edits);
            }
            break;
         }
         case 22: {
            List edits = selection.a(new bs7(15));
            if (edits != null) {
               keyInput.a(edits);
            }
            break;
         }
         case 23: {
            List edits = selection.a(new bs7(16));
            if (edits != null) {
               keyInput.a(edits);
            }
            break;
         }
         case 24: {
            List edits = selection.a(new bs7(17));
            if (edits != null) {
               keyInput.a(edits);
            }
            break;
         }
         case 25: {
            List edits = selection.a(new bs7(18));
            if (edits != null) {
               keyInput.a(edits);
            }
            break;
         }
         case 26: {
            selection.e.a = null;
            cr text = selection.g;
            if (text.b.length() > 0) {
               // Selects from 0 to the full text length, only when the text is non-empty.
               selection.q(0, text.b.length());
            }
            break;
         }
         case 27:
            selection.i();
            // Ordinals 27 to 42 perform the same moves as ordinals 0 to 16 before them and then
            // call p(); 35 matches 3 and 36 matches 2.
            selection.p();
            break;
         case 28:
            selection.m();
            selection.p();
            break;
         case 29:
            if (selection.g.b.length() > 0) {
               pe8 wordLayout = selection.c;
               if (wordLayout != null) {
                  int offset = selection.g(wordLayout, -1);
                  selection.q(offset, offset);
               }
            }

            selection.p();
            break;
         case 30:
            if (selection.g.b.length() > 0) {
               pe8 wordLayout = selection.c;
               if (wordLayout != null) {
                  int offset = selection.g(wordLayout, 1);
                  selection.q(offset, offset);
               }
            }

            selection.p();
            break;
         case 31:
            if (selection.g.b.length() > 0) {
               qe8 lineLayout = selection.i;
               if (lineLayout != null) {
                  int offset = selection.h(lineLayout, -1);
                  selection.q(offset, offset);
               }
            }

            selection.p();
            break;
         case 32:
            if (selection.g.b.length() > 0) {
               qe8 lineLayout = selection.i;
               if (lineLayout != null) {
                  int offset = selection.h(lineLayout, 1);
                  selection.q(offset, offset);
               }
            }

            selection.p();
            break;
         case 33:
            selection.e.a = null;
            if (selection.g.b.length() > 0) {
               selection.q(0, 0);
            }

            selection.p();
            break;
         case 34: {
            selection.e.a = null;
            cr text = selection.g;
            if (text.b.length() > 0) {
               int length = text.b.length();
               selection.q(length, length);
            }

            selection.p();
            break;
         }
         case 35: {
            ze8 state = selection.e;
            state.a = null;
            cr text = selection.g;
            String content = text.b;
            String sameContent = text.b;
            if (content.length() > 0) {
               if (selection.f()) {
                  state.a = null;
                  if (sameContent.length() > 0) {
                     Number target = selection.e();
                     if (target != null) {
                        int offset = target.intValue();
                        selection.q(offset, offset);
                     }
                  }
               } else {
                  state.a = null;
                  if (sameContent.length() > 0) {
                     Number target = selection.d();
                     if (target != null) {
                        int offset = target.intValue();
                        selection.q(offset, offset);
                     }
                  }
               }
            }

            selection.p();
            break;
         }
         case 36: {
            ze8 state = selection.e;
            state.a = null;
            cr text = selection.g;
            String content = text.b;
            String sameContent = text.b;
            if (content.length() > 0) {
               if (selection.f()) {
                  state.a = null;
                  if (sameContent.length() > 0) {
                     Number target = selection.d();
                     if (target != null) {
                        int offset = target.intValue();
                        selection.q(offset, offset);
                     }
                  }
               } else {
                  state.a = null;
                  if (sameContent.length() > 0) {
                     Number target = selection.e();
                     if (target != null) {
                        int offset = target.intValue();
                        selection.q(offset, offset);
                     }
                  }
               }
            }

            selection.p();
            break;
         }
         case 37:
            selection.j();
            selection.p();
            break;
         case 38:
            selection.l();
            selection.p();
            break;
         case 39:
            selection.o();
            selection.p();
            break;
         case 40:
            selection.n();
            selection.p();
            break;
         case 41:
            selection.e.a = null;
            if (selection.g.b.length() > 0) {
               if (selection.f()) {
                  selection.o();
               } else {
                  selection.n();
               }
            }

            selection.p();
            break;
         case 42:
            selection.e.a = null;
            if (selection.g.b.length() > 0) {
               if (selection.f()) {
                  selection.n();
               } else {
                  selection.o();
               }
            }

            selection.p();
            break;
         case 43:
            selection.e.a = null;
            if (selection.g.b.length() > 0) {
               long range = selection.f;
               int rangeField = af8.c;
               // Takes the low 32 bits of the packed selection as its end and collapses the cursor
               // there; for example a packed value holding 4 and 9 collapses to 9.
               int end = (int)(range & 4294967295L);
               selection.q(end, end);
            }
            break;
         case 44: {
            // Without keyInput.e, a newline edit is sent; with it, handled records whether N
            // accepted the stored IME action.
            if (!keyInput.e) {
               keyInput.a(mz0.Z(new oc1("\n", 1)));
               break;
            }

            kp1 textState = keyInput.a.x;
            int imeAction = keyInput.l;
            handled.a = textState.b.r.N(imeAction);
            break;
         }
         case 45:
            // Same test as ordinal 44: a tab edit is sent, or handled is set to false so the key
            // is reported as not handled.
            if (!keyInput.e) {
               keyInput.a(mz0.Z(new oc1("\t", 1)));
               break;
            }

            handled.a = false;
            break;
         case 46: {
            // Undo: record the current value, then step back one history entry.
            bv8 history = keyInput.h;
            // Recording the current value first puts it on top of the undo stack, so stepping back
            // lands on the entry before it.
            if (history != null) {
               history.a(yd8.a(selection.h, selection.g, selection.f, 4));
            }

            bv8 undoHistory = keyInput.h;
            if (undoHistory != null) {
               jw undoTop = undoHistory.a;
               jw previous;
               yd8 restored;
               // Undo needs at least two undo entries: the top must have a previous entry in b,
               // otherwise nothing is restored.
               if (undoTop != null && (previous = (jw)undoTop.b) != null) {
                  undoHistory.a = previous;
                  // c is lowered by the popped entry's text length here and raised by the same
                  // measure on redo; popping an entry whose text has 8 characters lowers c by 8.
                  undoHistory.c -= ((yd8)undoTop.c).a.b.length();
                  yd8 undone = (yd8)undoTop.c;
                  jw redoTop = undoHistory.b;
                  // The popped value becomes the new redo top, linked to the old redo top, so redo
                  // can reapply it.
                  undoHistory.b = new jw(redoTop, false, undone, 25);
                  restored = (yd8)previous.c;
               } else {
                  restored = null;
               }

               if (restored != null) {
                  // Restored values are pushed through keyInput.k, the same path ordinary edits
                  // use to update the field.
                  keyInput.k.invoke(restored);
               }
            }
            break;
         }
         case 47: {
            // Redo: move the latest redo entry back onto the undo stack.
            bv8 history = keyInput.h;
            if (history != null) {
               jw redoTop = history.b;
               yd8 restored;
               if (redoTop != null) {
                  // Pops the redo top, pushes its value back onto the undo stack and adds its text
                  // length to c, reversing the bookkeeping of undo.
                  history.b = (jw)redoTop.b;
                  yd8 redone = (yd8)redoTop.c;
                  jw undoTop = history.a;
                  history.a = new jw(undoTop, false, redone, 25);
                  int storedLength = history.c;
                  history.c = redone.a.b.length() + storedLength;
                  restored = (yd8)redoTop.c;
               } else {
                  restored = null;
               }

               if (restored != null) {
                  keyInput.k.invoke(restored);
               }
            }
            break;
         }
         default:
            // An unknown ordinal reaches jh9.s() and the body returns null instead of unit.
            jh9.s();
            unit = null;
            break;
         }

         return unit;
      }
      case 8: {
         uc8 manager = (uc8)first;
         nq1 scope = (nq1)second;
         Context context = (Context)third;
         n98 builder = (n98)arg;
         // builder.a() is called before and after the items are added; the items are added in the
         // order cut, copy, paste, select all, autofill.
         builder.a();
         ug5 items = builder.a;
         x98 autofillItem0 = x98.Autofill;
         // Cut needs a non-collapsed selection, j() true, f not an l56 and a non-null h.
         int cutEnabled = !af8.d(manager.n().b) && manager.j() && !(manager.f instanceof l56) && manager.h != null ? 1 : 0;
         oc8 cutAction = new oc8(manager, null, 1);
         yc8 cutCallback = new yc8(scope, cutAction, 0);
         Resources cutResources = context.getResources();
         xc8 cutClick = new xc8(0, cutCallback, null);
         if (cutEnabled != 0) {
            Object cutKey = an9.e;
            String cutLabel = cutResources.getString(android.R.string.cut);
            items.a(new w98(cutKey, cutLabel, android.R.attr.actionModeCutDrawable, cutClick));
         }

         x98 autofillItem1 = x98.Autofill;
         // Copy uses the cut conditions without j().
         int copyEnabled = !af8.d(manager.n().b) && !(manager.f instanceof l56) && manager.h != null ? 1 : 0;
         oc8 copyAction = new oc8(manager, null, 2);
         yc8 copyCallback = new yc8(scope, copyAction, 0);
         Resources copyResources = context.getResources();
         xc8 copyClick = new xc8(0, copyCallback, null);
         if (copyEnabled != 0) {
            Object copyKey = an9.f_2;
            String copyLabel = copyResources.getString(android.R.string.copy);
            items.a(new w98(copyKey, copyLabel, android.R.attr.actionModeCopyDrawable, copyClick));
         }

         x98 autofillItem2 = x98.Autofill;
         // Paste needs j(), a true value in x and a non-null h; the selection is not checked.
         int pasteEnabled = manager.j() && ((Boolean)manager.x.getValue()).booleanValue() && manager.h != null ? 1 : 0;
         oc8 pasteAction = new oc8(manager, null, 3);
         yc8 pasteCallback = new yc8(scope, pasteAction, 0);
         Resources pasteResources = context.getResources();
         xc8 pasteClick = new xc8(0, pasteCallback, null);
         if (pasteEnabled != 0) {
            Object pasteKey = an9.g;
            String pasteLabel = pasteResources.getString(android.R.string.paste);
            items.a(new w98(pasteKey, pasteLabel, android.R.attr.actionModePasteDrawable, pasteClick));
         }

         x98 autofillItem3 = x98.Autofill;
         // Select all is offered unless af8.e of the selection already equals the text length;
         // with a 10-character text and af8.e at 10 it is hidden.
         int selectAllEnabled = af8.e(manager.n().b) != manager.n().a.b.length() ? 1 : 0;
         ad8 selectAllAction = new ad8(manager, 0);
         ad8 selectAllClose = new ad8(manager, 1);
         Resources selectAllResources = context.getResources();
         // Unlike the other items, this click object gets a second action along with the close
         // action.
         xc8 selectAllClick = new xc8(0, selectAllClose, selectAllAction);
         if (selectAllEnabled != 0) {
            Object selectAllKey = an9.h;
            String selectAllLabel = selectAllResources.getString(android.R.string.selectAll);
            items.a(new w98(selectAllKey, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllClick));
         }

         x98 autofillItem = x98.Autofill;
         // Autofill is offered only when j() is true and the selection is collapsed, the opposite
         // of the cut and copy condition.
         int autofillEnabled = manager.j() && af8.d(manager.n().b) ? 1 : 0;
         ad8 autofillAction = new ad8(manager, 2);
         Resources autofillResources = context.getResources();
         xc8 autofillClick = new xc8(0, autofillAction, null);
         if (autofillEnabled != 0) {
            Object autofillKey = autofillItem.a;
            String autofillLabel = autofillResources.getString(autofillItem.b);
            int autofillIcon = autofillItem.c;
            items.a(new w98(autofillKey, autofillLabel, autofillIcon, autofillClick));
         }

         builder.a();
         return unit;
      }
      case 9: {
         bu6 dragStart = (bu6)first;
         nd8 manager = (nd8)second;
         bu6 dragTotal = (bu6)third;
         nr5 offset = (nr5)arg;
         // Records the start position from the manager, zeroes the accumulated drag total and then
         // moves the cursor handle to that start through A.
         dragStart.a = dh7.a(manager.k().c());
         dragTotal.a = 0L;
         manager.v(true);
         bk4 layout = manager.q();
         // Without a layout the position falls back to the fixed constant instead of a mapped
         // point.
         long position = layout != null ? layout.y(0L) : 9205357640488583168L;
         manager.n.setValue(new nr5(position));
         manager.A(mi3.Cursor, dragStart.a);
         return unit;
      }
      case 10: {
         m25 onStart = (m25)first;
         nd8 manager = (nd8)second;
         za8 requestFocus = (za8)third;
         nr5 offset = (nr5)arg;
         // onStart runs on every tap; the rest only runs when the manager has both i and h set.
         onStart.invoke();
         boolean enabled = manager.i;
         re8 mapping = manager.b;
         if (enabled && manager.h) {
            requestFocus.invoke();
            // w(true) runs only when the field text is non-empty.
            if (manager.a.d().d.length() > 0) {
               manager.w(true);
            }

            manager.x(nf8.None);
            // The tapped offset is mapped through mapping.a before xi5.e0 turns it into the new
            // selection handed to u.
            manager.u(xi5.e0(mapping, mapping.a(offset.a)));
         }

         return unit;
      }
      case 11: {
         nd8 manager = (nd8)first;
         nq1 scope = (nq1)second;
         Context context = (Context)third;
         n98 builder = (n98)arg;
         builder.a();
         ug5 items = builder.a;
         x98 autofillItem0 = x98.Autofill;
         // Cut needs a non-collapsed selection and m() true; copy below only needs the
         // non-collapsed selection.
         int cutEnabled = !af8.d(manager.a.d().e) && manager.m() ? 1 : 0;
         pd8 cutAction = new pd8(manager, null, 0);
         yc8 cutCallback = new yc8(scope, cutAction, 1);
         Resources cutResources = context.getResources();
         nf8 noHandle;
         ap cutClick = new ap(cutCallback, null, manager, noHandle = nf8.None, 12);
         if (cutEnabled != 0) {
            Object cutKey = an9.e;
            String cutLabel = cutResources.getString(android.R.string.cut);
            items.a(new w98(cutKey, cutLabel, android.R.attr.actionModeCutDrawable, cutClick));
         }

         x98 autofillItem1 = x98.Autofill;
         boolean noSelection = af8.d(manager.a.d().e);
         pd8 copyAction = new pd8(manager, null, 1);
         yc8 copyCallback = new yc8(scope, copyAction, 1);
         Resources copyResources = context.getResources();
         ap copyClick = new ap(copyCallback, null, manager, noHandle, 12);
         if (!noSelection) {
            Object copyKey = an9.f_2;
            String copyLabel = copyResources.getString(android.R.string.copy);
            items.a(new w98(copyKey, copyLabel, android.R.attr.actionModeCopyDrawable, copyClick));
         }

         x98 autofillItem2 = x98.Autofill;
         int pasteEnabled;
         // Paste needs m() and y.b; when y.b is false but the clipboard provider returns a value,
         // jh9.m() runs and paste stays disabled.
         if (manager.m()) {
            if (manager.y.b) {
               pasteEnabled = 1;
            } else {
               lb3 clipboardProvider = manager.m;
               if (clipboardProvider != null && clipboardProvider.invoke() != null) {
                  jh9.m();
               }

               pasteEnabled = 0;
            }
         } else {
            pasteEnabled = 0;
         }

         pd8 pasteAction = new pd8(manager, null, 2);
         yc8 pasteCallback = new yc8(scope, pasteAction, 1);
         Resources pasteResources = context.getResources();
         ap pasteClick = new ap(pasteCallback, null, manager, noHandle, 12);
         if (pasteEnabled != 0) {
            Object pasteKey = an9.g;
            String pasteLabel = pasteResources.getString(android.R.string.paste);
            items.a(new w98(pasteKey, pasteLabel, android.R.attr.actionModePasteDrawable, pasteClick));
         }

         x98 autofillItem3 = x98.Autofill;
         ul8 fieldState = manager.a;
         int selectAllEnabled = af8.e(fieldState.d().e) != fieldState.d().d.length() ? 1 : 0;
         fg0 selectAllAction = new fg0(manager, 7);
         fg0 selectAllClose = new fg0(manager, 8);
         Resources selectAllResources = context.getResources();
         // The select-all click passes nf8.Selection, while every other item here passes nf8.None.
         ap selectAllClick = new ap(selectAllClose, selectAllAction, manager, nf8.Selection, 12);
         if (selectAllEnabled != 0) {
            Object selectAllKey = an9.h;
            String selectAllLabel = selectAllResources.getString(android.R.string.selectAll);
            items.a(new w98(selectAllKey, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, selectAllClick));
         }

         x98 autofillItem = x98.Autofill;
         // Autofill is offered only when m() is true and the selection is collapsed.
         int autofillEnabled = !manager.m() || !af8.d(manager.a.d().e) ? 0 : visible;
         fg0 autofillAction = new fg0(manager, 9);
         Resources autofillResources = context.getResources();
         ap autofillClick = new ap(autofillAction, null, manager, noHandle, 12);
         if (autofillEnabled != 0) {
            Object autofillKey = autofillItem.a;
            String autofillLabel = autofillResources.getString(autofillItem.b);
            int autofillIcon = autofillItem.c;
            items.a(new w98(autofillKey, autofillLabel, autofillIcon, autofillClick));
         }

         builder.a();
         return unit;
      }
      case 12: {
         FileWebRoutes host = (FileWebRoutes)first;
         AccessCredentials auth = (AccessCredentials)second;
         TransferConfig storage = (TransferConfig)third;
         io.ktor.server.routing.Route route = (io.ktor.server.routing.Route)arg;
         // /login is registered through both yi5.D and yi5.O; /, /download go through D and
         // /upload, /mkdir, /delete through O.
         yi5.D(route, "/login", new ResetJob(host, null, 8));
         yi5.O(route, "/login", new CoroutineTask(host, auth, null, 28));
         // These five handlers share host, credentials and storage and differ only by their
         // trailing index, 0 to 4.
         yi5.D(route, "/", new ConnectSuspendLambda(host, auth, storage, null, 0));
         yi5.D(route, "/download", new ConnectSuspendLambda(host, auth, storage, null, 1));
         yi5.O(route, "/upload", new ConnectSuspendLambda(host, auth, storage, null, 2));
         yi5.O(route, "/mkdir", new ConnectSuspendLambda(host, auth, storage, null, 3));
         yi5.O(route, "/delete", new ConnectSuspendLambda(host, auth, storage, null, 4));
         return unit;
      }
      case 13: {
         ky7 entries = (ky7)first;
         SummaryModel model = (SummaryModel)second;
         nh5 expanded = (nh5)third;
         mp4 list = (mp4)arg;
         list.getClass();
         SummaryHeaderContent header = new SummaryHeaderContent(entries, 0);
         // The header item is added under key "summary" before the entries, so it comes first in
         // the list.
         mp4.k0(list, "summary", new ve1(1077476815, header, true), 2);
         // The entry list is read once, and the count, key adapter, content type and item content
         // all use that same list.
         List values = (List)entries.getValue();
         SummaryItemKey itemKey = new SummaryItemKey(8);
         int size = values.size();
         ItemKeyAdapter keyAdapter = new ItemKeyAdapter(1, itemKey, values);
         ItemContentType contentType = new ItemContentType(12, values);
         SummaryItemContent content = new SummaryItemContent(3, values, model, expanded);
         list.l0(size, keyAdapter, contentType, new ve1(802480018, content, true));
         return unit;
      }
      default: {
         InputModel model = (InputModel)first;
         InputState state = (InputState)second;
         ky7 useSecondary = (nh5)third;
         char typed = (Character)arg;
         // The typed character is appended to the secondary input when the flag is true, else to
         // the primary; for example primary "12" and typed '3' give "123".
         if ((Boolean)useSecondary.getValue()) {
            model.updateSecondaryInput(state.secondaryInput + typed);
         } else {
            model.updatePrimaryInput(state.primaryInput + typed);
         }

         return unit;
      }
      }
   }
}
