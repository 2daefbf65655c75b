/*
 * Shows a list in a RecyclerView, with an optional blank spacer row at the top and bottom whose
 * heights come from the header and footer offsets. A nonzero offset turns its spacer on. Content
 * rows are built by reflection from the given holder class, using the given layout. A header
 * shifts every list index by one, so binding, add and remove all convert between adapter positions
 * and list indexes. Callbacks set on the adapter are copied onto each content holder when it
 * binds, and onDelete runs after a removal.
 */
package recycler;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class GenericRecyclerAdapter<T> extends RecyclerView.Adapter<GenericViewHolder<T>> {
  /**
   * Stored as given, not copied; add and remove change this same list.
   */
  List<T> data;
  /**
   * Must be a GenericViewHolder subclass with a public constructor taking one View, since
   * getConstructor finds only public constructors.
   */
  Class clazz;
  /**
   * Header spacer height in pixels; zero means there is no header row.
   */
  int headerOffset;
  int footerOffset;

  private static final int VT_CONTENT = 0;
  private static final int VT_HEADER = 1;
  private static final int VT_FOOTER = 2;

  private int layout;

  Handler.Callback onUpdate;
  Handler.Callback onDelete;
  Handler.Callback onLongClick;

  public GenericRecyclerAdapter(List<T> data, Class clazz, int layout) {
    this.data = data;
    this.clazz = clazz;
    this.layout = layout;
  }

  @Override
  public int getItemViewType(int position) {
    // Example: with a header, 3 items and a footer, the count is 5, so position 0 is the header, 4
    // the footer and 1 to 3 are content.
    if (position == 0 && hasHeader()) {
      return VT_HEADER;
    }
    if (position == getItemCount() - 1 && hasFooter()) {
      return VT_FOOTER;
    }
    return VT_CONTENT;
  }

  @Override
  public GenericViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == VT_CONTENT) {
      View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
      try {
        GenericViewHolder genericViewHolder = (GenericViewHolder) clazz.getConstructor(View.class).newInstance(view);
        genericViewHolder.setAdapter(this);
        return genericViewHolder;
      } catch (NoSuchMethodException e) {
        e.printStackTrace();
      } catch (InvocationTargetException e) {
        e.printStackTrace();
      } catch (InstantiationException e) {
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      }
    } else if (viewType == VT_HEADER) {
      // The header is an empty FrameLayout whose height equals headerOffset.
      View view = new FrameLayout(parent.getContext());
      view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerOffset));
      return new GenericViewHolder.HFViewHolder(view);
    } else if (viewType == VT_FOOTER) {
      View view = new FrameLayout(parent.getContext());
      view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footerOffset));
      return new GenericViewHolder.HFViewHolder(view);
    }
    return null;
  }

  @Override
  public void onBindViewHolder(@NonNull GenericViewHolder<T> holder, int position) {
    // Spacer rows get no callbacks and no data.
    if (position == 0 && hasHeader()) {
      return ;
    }
    if (position == getItemCount() - 1 && hasFooter()) {
      return ;
    }
    // Callbacks are copied at bind time, so one set later reaches a row only when that row binds
    // again.
    holder.onUpdate = onUpdate;
    holder.onLongClick = onLongClick;
    holder.onBind(getItemByPos(position));
  }

  public T getItemByPos(int position) {
    if (hasHeader() && position == 0) {
      return null;
    }
    // Example: with a header, position 2 reads list index 1.
    return data.get(position - (hasHeader() ? 1 : 0));
  }

  @Override
  public int getItemCount() {
    int sum = data.size();
    if (hasFooter()) {
      sum ++ ;
    }
    if (hasHeader()) {
      sum ++ ;
    }
    return sum;
  }

  public GenericRecyclerAdapter<T> withHeaderOffset(int dimen) {
    this.headerOffset = dimen;
    return this;
  }

  public GenericRecyclerAdapter<T> withFooterOffset(int dimen) {
    this.footerOffset = dimen;
    return this;
  }

  public void add(T object, int position) {
    data.add(position, object);
    // Turns the list index into an adapter position by adding one when a header is in front.
    notifyItemInserted(position + (hasHeader() ? 1 : 0));
  }

  public void remove(T object) {
    int position = data.indexOf(object);
    if (position != -1) {
      data.remove(position);
      // The callback gets a new Message with no fields set.
      Message message = new Message();
      if (onDelete != null) {
        onDelete.handleMessage(message);
      }
      notifyItemRemoved(position + (hasHeader() ? 1 : 0));
    }
  }

  public void setOnUpdate(Handler.Callback callback) {
    onUpdate = callback;
  }

  public void setOnDelete(Handler.Callback callback) {
    onDelete = callback;
  }

  /**
   * Header and footer exist only while their offsets are nonzero; withHeaderOffset and
   * withFooterOffset send no change notification.
   */
  private boolean hasHeader() {
    return headerOffset != 0;
  }

  private boolean hasFooter() {
    return footerOffset != 0;
  }

  public Handler.Callback getOnLongClick() {
    return onLongClick;
  }

  public void setOnLongClick(Handler.Callback onLongClick) {
    this.onLongClick = onLongClick;
  }
}
