/*
 * One invoke callback whose behaviour is picked by the kind field, from up to four captured
 * objects (arg1 to arg4) and the one argument passed at call time. Each constructor fixes kind and
 * fills the slots in the layout its branch later casts them back from. The general constructor
 * accepts any kind, while the other three fix kind at 6, 1 or 9. Several branches append keyed
 * items to an mp4 list; others update animation or text-field state; the rest route an entry, a
 * navigation request or a sheet action to its receiver. Every branch except 2, 7 and the
 * unknown-ordinal path in 11 returns iv8.a.
 */
package unnamed;

import android.os.Bundle;

import com.aldemex.filemanager.core.database.NetworkLocationEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SwitchLambda implements ob3 {
   /**
    * Chooses the branch in invoke. Values 0 to 11 each have their own case, and any other value
    * runs the default branch.
    */
   public final int kind;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;

   /**
    * General constructor that stores the slots exactly as given. The caller must pass objects
    * whose types match the casts in the branch for kind, or invoke throws ClassCastException.
    */
   public SwitchLambda(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.arg1 = first;
      this.arg2 = second;
      this.arg3 = third;
      this.arg4 = fourth;
   }

   /**
    * Fixed to kind 6, with layout placed in arg4, which is where branch 6 reads it.
    */
   public SwitchLambda(ArrayList sizes, au6 counter, List expected, int index, gm4 layout) {
      this.kind = 6;
      this.arg1 = sizes;
      this.arg2 = counter;
      this.arg3 = expected;
      this.arg4 = layout;
   }

   /**
    * Fixed to kind 1. secondAction is stored in arg4 and itemAction in arg3, which is the same
    * crossed layout branch 1 reads them back from.
    */
   public SwitchLambda(n71 source, lb3 firstAction, lb3 secondAction, ob3 itemAction) {
      this.kind = 1;
      this.arg1 = source;
      this.arg2 = firstAction;
      this.arg4 = secondAction;
      this.arg3 = itemAction;
   }

   /**
    * Fixed to kind 9. invoked goes to arg4 so branch 9 can set its flag before navigating.
    */
   public SwitchLambda(xt6 invoked, nj5 navigator, uj5 route, Bundle args) {
      this.kind = 9;
      this.arg4 = invoked;
      this.arg1 = navigator;
      this.arg2 = route;
      this.arg3 = args;
   }

   @Override
   public final Object invoke(Object argument) {
      // The slots are read into locals once, and each branch then casts only the ones it needs.
      Object fourth = this.arg4;
      Object third = this.arg3;
      Object second = this.arg2;
      Object first = this.arg1;
      switch (this.kind) {
         case 0: {
            ep state = (ep)first;
            qq animationState = (qq)second;
            ob3 onChange = (ob3)third;
            xt6 changed = (xt6)fourth;
            oq scope = (oq)argument;
            el9.g0(scope, state.c);
            e46 current = scope.e;
            // The target comes from ep.a applied to the scope's current value, and yz3.s decides
            // whether it differs from that value.
            Object target = ep.a(state, current.getValue());
            // Only when the target differs are both state holders moved to it, scope.a() called
            // and changed.a set. onChange runs once on either path and is skipped when null.
            if (!yz3.s(target, current.getValue())) {
               state.c.b.setValue(target);
               animationState.b.setValue(target);
               if (onChange != null) {
                  onChange.invoke(state);
               }

               scope.a();
               changed.a = true;
            } else if (onChange != null) {
               onChange.invoke(state);
            }

            return iv8.a;
         }
         case 1: {
            n71 source = (n71)first;
            lb3 firstAction = (lb3)second;
            lb3 secondAction = (lb3)fourth;
            ob3 itemAction = (ob3)third;
            mp4 list = (mp4)argument;
            list.getClass();
            // Items are added in a fixed order: header, category header, one entry per category,
            // then footer. The list therefore receives their keys in that order.
            dn8 header = new dn8(2, source, firstAction, secondAction);
            mp4.k0(list, "header", new ve1(1332080896, header, true), 2);
            mp4.k0(list, "cat-header", f.j, 2);
            source.getClass();
            m2 categories = w61.h;
            int capacity = va1.q0(categories, 10);
            ArrayList items = new ArrayList(capacity);

            // Each category in w61.h is mapped through source.b, giving one item per category in
            // iteration order.
            for(w61 category : (Iterable<w61>)categories) {
               items.add(source.b(category));
            }

            hz keyFactory = new hz(27);
            int size = items.size();
            e4 itemKey = new e4(11, keyFactory, items);
            em contentType = new em(2, items);
            cb itemContent = new cb(items, itemAction, 1);
            // The key, content-type and content builders passed to l0 all share the items list
            // built above, and size is its length.
            list.l0(size, itemKey, contentType, new ve1(802480018, itemContent, true));
            mp4.k0(list, "footer", f.k, 2);
            return iv8.a;
         }
         case 2: {
            ir4 fieldState = (ir4)first;
            fe8 service = (fe8)second;
            yd8 value = (yd8)third;
            cs3 options = (cs3)fourth;
            sb2 effectScope = (sb2)argument;
            // A session starts only when fieldState.b() is true. Otherwise nothing starts, but a
            // cm(1) is still returned.
            if (fieldState.b()) {
               j17 delegate = fieldState.d;
               kp1 onValueChange = fieldState.v;
               kp1 onAction = fieldState.w;
               // sessionRef is created empty and given to the callback first. It is filled with
               // the session once that exists, so the callback can reach a session created after
               // it.
               cu6 sessionRef = new cu6(0);
               qw5 callback = new qw5(6, delegate, onValueChange, sessionRef);
               oa6 input = service.a;
               input.a(value, options, callback, onAction);
               ie8 started = new ie8(service, input);
               // The same ie8 is stored in service.b, sessionRef and fieldState.e, so all three
               // hold one session object.
               service.b.set(started);
               sessionRef.a = started;
               fieldState.e = started;
            }

            return new cm(1);
         }
         case 3: {
            ky7 override = (nh5)first;
            ou3 transition = (ou3)second;
            zt6 durationScale = (zt6)third;
            nq1 scope = (nq1)fourth;
            // argument is the frame time as a Long. A non-null override value replaces it as
            // playTime.
            long frameTime = (Long)argument;
            ky7 overrideTime = (ky7)override.getValue();
            long playTime = overrideTime != null ? ((Number)overrideTime.getValue()).longValue() : frameTime;
            long startTime = transition.c;
            qh5 animations = transition.a;
            // Restarts the clock when no start is recorded yet (Long.MIN_VALUE) or when the scale
            // read from the coroutine context differs from the stored one. The start becomes this
            // frame time, and every animation gets f set so it rebases its own start below.
            if (startTime == Long.MIN_VALUE || durationScale.a != el9.L(scope.getCoroutineContext())) {
               transition.c = frameTime;
               Object[] items = animations.a;
               int count = animations.c;

               for(int index = 0; index < count; ++index) {
                  ((mu3)items[index]).f = true;
               }

               durationScale.a = el9.L(scope.getCoroutineContext());
            }

            float scale = durationScale.a;
            // With a zero scale the division below is skipped. Each animation jumps straight to
            // the value in d.c and is flagged to restart.
            if (scale == 0.0F) {
               Object[] items = animations.a;
               int count = animations.c;

               for(int index = 0; index < count; ++index) {
                  mu3 animation = (mu3)items[index];
                  Object targetValue = animation.d.c;
                  animation.c.setValue(targetValue);
                  animation.f = true;
               }
            } else {
               // Elapsed time is play time since the start, divided by the scale. For example,
               // playTime 1000, start 400 and scale 2 give 300.
               long elapsed = (long)((playTime - transition.c) / scale);
               Object[] items = animations.a;
               int count = animations.c;
               boolean finished = true;

               for(int index = 0; index < count; ++index) {
                  mu3 animation = (mu3)items[index];
                  if (!animation.e) {
                     animation.h.b.setValue(Boolean.FALSE);
                     // A flagged animation records the current elapsed value as its own start g,
                     // so its local time is 0 on this frame.
                     if (animation.f) {
                        animation.f = false;
                        animation.g = elapsed;
                     }

                     long time = elapsed - animation.g;
                     Object current = animation.d.f(time);
                     animation.c.setValue(current);
                     // e is set from d.c(time); once it is true, that animation is no longer
                     // updated.
                     animation.e = animation.d.c(time);
                  }

                  if (!animation.e) {
                     finished = false;
                  }
               }

               // transition.d holds true while at least one animation has e still false.
               transition.d.setValue(!finished);
            }

            return iv8.a;
         }
         case 4: {
            LargeFilesUiState uiState = (LargeFilesUiState)first;
            lb3 summaryAction = (lb3)second;
            ob3 itemAction = (ob3)third;
            ob3 secondaryAction = (ob3)fourth;
            mp4 list = (mp4)argument;
            list.getClass();
            // A summary item comes first, then one item per file in uiState.files, keyed and typed
            // by builders over that same list.
            jt summary = new jt(6, uiState, summaryAction);
            mp4.k0(list, "summary", new ve1(851366370, summary, true), 2);
            List files = uiState.files;
            uv2 keyFactory = new uv2(22);
            int size = files.size();
            e4 itemKey = new e4(19, keyFactory, files);
            bb contentType = new bb(7, files);
            vt itemContent = new vt(files, uiState, itemAction, secondaryAction, 2);
            list.l0(size, itemKey, contentType, new ve1(802480018, itemContent, true));
            return iv8.a;
         }
         case 5: {
            ListStore store = (ListStore)first;
            x55 matcher = (x55)second;
            ct checker = (ct)third;
            ky7 stateHolder = (nh5)fourth;
            FileEntry entry = (FileEntry)argument;
            entry.getClass();
            // While the selection is non-empty the entry goes to store.f. With no selection it
            // goes there only when matcher.a against the current files and checker.b both return
            // false.
            if (!((Collection)((LargeFilesUiState)stateHolder.getValue()).selectedUris).isEmpty()) {
               store.f(entry);
            } else if (!matcher.a(entry, ((LargeFilesUiState)stateHolder.getValue()).files) && !checker.b(entry)) {
               store.f(entry);
            }

            return iv8.a;
         }
         case 6: {
            List sizes = (List)first;
            au6 counter = (au6)second;
            List expected = (List)third;
            gm4 layout = (gm4)fourth;
            mg6 line = (mg6)argument;
            u28 placeables = line.e;
            int count;
            // When line.e is null the count is 0, so the loop is skipped and total stays 0.
            if (placeables != null) {
               count = placeables.d();
            } else {
               count = 0;
            }

            int total = 0;

            for(int index = 0; index < count; ++index) {
               u28 current = line.e;
               long packed;
               // Each packed long holds two 32-bit halves: vertical layouts sum the low half and
               // others the high half. For example, packed 0x0000000A00000014 adds 20 when
               // vertical and 10 otherwise.
               if (layout.r == wv5.Vertical) {
                  if (current != null) {
                     packed = current.c(index);
                  } else {
                     packed = 0L;
                  }

                  packed &= 4294967295L;
               } else {
                  if (current != null) {
                     packed = current.c(index);
                  } else {
                     packed = 0L;
                  }

                  packed >>= 32;
               }

               total += (int)packed;
            }

            // When sizes is null the total is computed but not recorded.
            if (sizes != null) {
               sizes.add(Integer.valueOf(total));
            }

            // counter rises by one per call unless it already equals expected.size().
            if (counter.a != expected.size()) {
               ++counter.a;
            }

            return iv8.a;
         }
         case 7: {
            ap4 holder = (ap4)first;
            oo4 source = (oo4)second;
            v28 measured = (v28)third;
            pg6 parent = (pg6)fourth;
            sb2 effectScope = (sb2)argument;
            // Each run replaces holder.c with a new r40 built from the three captured values, and
            // the returned d8 wraps holder.
            holder.c = new r40(source, measured, parent);
            return new d8(holder, 11);
         }
         case 8: {
            zt6 consumed = (zt6)first;
            ld5 scrollLogic = (ld5)second;
            dd7 scrollScope = (dd7)third;
            b8 shouldStop = (b8)fourth;
            oq animation = (oq)argument;
            // delta is the part of the animated value not yet passed on, measured against the
            // running total in consumed.a.
            float delta = ((Number)animation.e.getValue()).floatValue() - consumed.a;
            if (!rt1.r(delta)) {
               // When rt1.r rejects the gap between delta and what scrollLogic.e returns for it,
               // a() is called and consumed.a is left unchanged.
               if (!rt1.r(delta - scrollLogic.e(scrollScope, delta))) {
                  animation.a();
                  return iv8.a;
               }

               consumed.a += delta;
            }

            // shouldStop is checked with the running total on every frame that reaches here,
            // including frames where rt1.r accepted delta and nothing was passed on.
            if ((Boolean)shouldStop.invoke(consumed.a)) {
               animation.a();
            }

            return iv8.a;
         }
         case 9: {
            xt6 invoked = (xt6)fourth;
            nj5 navigator = (nj5)first;
            uj5 route = (uj5)second;
            Bundle args = (Bundle)third;
            hj5 options = (hj5)argument;
            options.getClass();
            // The flag is set before navigating, so it is already true even if navigator.a throws.
            invoked.a = true;
            navigator.a(route, args, options, ql2.a);
            return iv8.a;
         }
         case 10: {
            j76 permissions = (j76)first;
            g05 launcher = (g05)second;
            SelectionStore2 store = (SelectionStore2)third;
            nh5 pending = (nh5)fourth;
            NetworkLocationEntity entity = (NetworkLocationEntity)argument;
            entity.getClass();
            boolean missing;
            // The permission is checked through permissions.b only when permissions.b is at least
            // 37. Below that, missing starts true and the flip turns it false.
            if (permissions.b >= 37) {
               missing = permissions.b("android.permission.ACCESS_LOCAL_NETWORK");
            } else {
               missing = true;
            }

            // After this flip, missing is true only when the level is at least 37 and the check
            // returned false.
            missing ^= true;
            if (missing) {
               // On this path the entity is parked in pending and the launcher is asked for the
               // permission, instead of the entity being passed to store.f.
               pending.setValue(entity);
               launcher.a("android.permission.ACCESS_LOCAL_NETWORK", null);
            } else {
               store.f(entity);
            }

            return iv8.a;
         }
         case 11: {
            GridState state = (GridState)first;
            lb3 countAction = (lb3)second;
            ob3 itemAction = (ob3)third;
            zb3 secondaryAction = (zb3)fourth;
            mp4 list = (mp4)argument;
            list.getClass();
            jt countItem = new jt(10, state, countAction);
            mp4.k0(list, "count", new ve1(1778670006, countItem, true), 2);
            // The truncated item is added only when state.g is true, and it sits between the count
            // item and the sections.
            if (state.g) {
               my truncatedItem = new my(state, 15);
               mp4.k0(list, "truncated", new ve1(-191557061, truncatedItem, true), 2);
            }

            Iterable files = (Iterable)state.e;
            LinkedHashMap groups = new LinkedHashMap();

            // group the files by their type, keeping first-seen order
            for(Object file : files) {
               vy2 type = ((FileEntry)file).c();
               Object group = groups.get(type);
               if (group == null) {
                  group = new ArrayList();
                  groups.put(type, group);
               }

               ((List)group).add(file);
            }

            // The groups are reordered by ua1.h1 with mj4(11) before sections are built, so
            // section order comes from that call, not first-seen order.
            Iterable sorted = (Iterable)ua1.h1((Iterable)groups.entrySet(), new mj4(11));
            int capacity = va1.q0(sorted, 10);
            ArrayList sections = new ArrayList(capacity);

            for(Map.Entry entry : (Iterable<Map.Entry>)sorted) {
               vy2 type = (vy2)entry.getKey();
               List entries = (List)entry.getValue();
               String title;
               // Titles follow the type's ordinal 0 to 7. Any other ordinal calls jh9.s() and
               // returns null, leaving the items already added in the list.
               switch (type.ordinal()) {
                  case 0:
                     title = "Folders";
                     break;
                  case 1:
                     title = "Images";
                     break;
                  case 2:
                     title = "Videos";
                     break;
                  case 3:
                     title = "Audio";
                     break;
                  case 4:
                     title = "Documents";
                     break;
                  case 5:
                     title = "Archives";
                     break;
                  case 6:
                     title = "Apps";
                     break;
                  case 7:
                     title = "Other";
                     break;
                  default:
                     jh9.s();
                     return null;
               }

               sections.add(new ke7(type, title, entries));
            }

            for(ke7 section : (ArrayList<ke7>)sections) {
               // Each header key is "header-" followed by section.a, so two sections with equal
               // section.a would share one key.
               String key = "header-" + section.a;
               my header = new my(section, 16);
               mp4.k0(list, key, new ve1(1091371731, header, true), 2);
               List items = section.c;
               oa7 keyFactory = new oa7(16);
               int size = items.size();
               e4 itemKey = new e4(26, keyFactory, items);
               bb contentType = new bb(9, items);
               // Each section's items follow its header, with builders that read that section's
               // own list.
               vt itemContent = new vt(items, itemAction, secondaryAction, state, 3);
               list.l0(size, itemKey, contentType, new ve1(802480018, itemContent, true));
            }

            return iv8.a;
         }
         default: {
            lb3 action = (lb3)first;
            lb3 closeCheck = (lb3)second;
            nd8 navigator = (nd8)third;
            nf8 target = (nf8)fourth;
            ba8 sheet = (ba8)argument;
            // action runs first. The sheet is closed when closeCheck is null or returns true, and
            // navigator.x(target) runs afterwards on both paths.
            action.invoke();
            boolean close;
            if (closeCheck != null) {
               close = (Boolean)closeCheck.invoke();
            } else {
               close = true;
            }

            if (close) {
               sheet.close();
            }

            navigator.x(target);
            return iv8.a;
         }
      }
   }
}
