/*
 * Connects Android drag-and-drop events to a text field. Start, exit and end events are forwarded
 * to stored callbacks, and onChanged ignores its event. onMoved places a caret under the pointer
 * and moves the cursor handle there. onDrop gathers any text from the clip and inserts it into the
 * field. The text field is reached through the node field of the cursor handler in onMoved and of
 * the drop handler in onDrop.
 */
package unnamed;

import android.content.ClipData;
import android.view.DragEvent;

public final class DragAndDropListener implements DragDropTarget {
    public final EventCallback dropCallback;
    public final DropCallback dropHandler;
    public final EventCallback startedCallback;
    public final EventCallback cursorHandler;
    public final EventCallback exitedCallback;
    public final EventCallback endedCallback;

    public DragAndDropListener(EventCallback dropCallback, DropCallback dropHandler, EventCallback startedCallback, EventCallback cursorHandler, EventCallback exitedCallback, EventCallback endedCallback) {
        this.dropCallback = dropCallback;
        this.dropHandler = dropHandler;
        this.startedCallback = startedCallback;
        this.cursorHandler = cursorHandler;
        this.exitedCallback = exitedCallback;
        this.endedCallback = endedCallback;
    }

    @Override // unnamed.DragDropTarget
    public final boolean onDrop(DragEventHolder dragEventHolder) {
        // dropCallback runs before any clip data is read or any node state is touched.
        this.dropCallback.invoke(dragEventHolder);
        DragEvent dragEvent = dragEventHolder.event;
        ClipData clipData = dragEvent.getClipData();
        dragEvent.getClipDescription();
        TextFieldNode node = this.dropHandler.node;
        // The node is prepared and its selection reset before the text is extracted, so the
        // insertion below acts on the state left by these two calls.
        node.prepareForDrop();
        node.selectionState.reset();
        int itemCount = clipData.getItemCount();
        boolean hasText = false;
        // This loop only checks whether any item has text and stops at the first one it finds. If
        // no item has text, droppedText stays null and nothing is inserted, but the node is still
        // invalidated and the drop is still reported as handled.
        for (int i = 0; !hasText && i < itemCount; i++) {
            hasText = clipData.getItemAt(i).getText() != null;
        }
        String droppedText = null;
        if (hasText) {
            // Join the text of all items, one per line
            StringBuilder builder = new StringBuilder();
            boolean appended = false;
            int count = clipData.getItemCount();
            // Items holding "a", no text, and "b" give "a\nb". The appended flag keeps a separator
            // off the front, and items whose text is null are skipped without adding a newline.
            for (int i = 0; i < count; i++) {
                CharSequence text = clipData.getItemAt(i).getText();
                if (text != null) {
                    if (appended) {
                        builder.append("\n");
                    }
                    builder.append(text);
                    appended = true;
                }
            }
            droppedText = builder.toString();
        }
        NodeInvalidation.invalidate(node);
        if (droppedText != null) {
            TextInsertion.insert(node.textState, droppedText, false, false, 30);
        }
        // Returns true whether or not any text was inserted.
        return true;
    }

    @Override // unnamed.DragDropTarget
    public final void onStarted(DragEventHolder dragEventHolder) {
        this.startedCallback.invoke(dragEventHolder);
    }

    @Override // unnamed.DragDropTarget
    public final void onEnded(DragEventHolder dragEventHolder) {
        this.endedCallback.invoke(dragEventHolder);
    }

    @Override // unnamed.DragDropTarget
    public final void onExited(DragEventHolder dragEventHolder) {
        this.exitedCallback.invoke(dragEventHolder);
    }

    @Override // unnamed.DragDropTarget
    public final void onMoved(DragEventHolder dragEventHolder) {
        DragEvent dragEvent = dragEventHolder.event;
        EventCallback handler = this.cursorHandler;
        float x = dragEvent.getX();
        float y = dragEvent.getY();
        // Pack x into the high and y into the low 32 bits
        long position = (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
        TextFieldNode node = handler.node;
        Coordinates coordinates = node.layoutState.coordinates();
        // The position is converted to local coordinates only when layout coordinates exist and
        // are attached. Otherwise the raw event position is used for both the offset lookup and
        // the handle.
        if (coordinates != null && coordinates.isAttached()) {
            position = coordinates.toLocalPosition(position);
        }
        int offset = node.layoutState.offsetFor(true, position);
        // A negative offset leaves the selection unchanged, but the cursor handle below is still
        // moved to the position.
        if (offset >= 0) {
            // Passing the same offset as both ends places a collapsed selection at the pointer.
            node.textState.setSelection(ListUtils2.range(offset, offset));
        }
        node.selectionState.updateHandlePosition(HandleKind.Cursor, position);
    }

    @Override // unnamed.DragDropTarget
    public final void onChanged(DragEventHolder dragEventHolder) {
    }
}
