/*
 * Base holder for GenericRecyclerAdapter rows: the constructor passes the item view to onCreate,
 * so subclasses can look up child views, and the adapter then calls onBind with each row's item.
 * HFViewHolder is the empty holder used for spacer rows.
 */
package recycler;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class GenericViewHolder<T> extends RecyclerView.ViewHolder {
  protected Handler.Callback onUpdate;
  private GenericRecyclerAdapter<T> adapter;
  protected Handler.Callback onLongClick;

  public GenericViewHolder(View item) {
    super(item);
    // This runs inside the superclass constructor, before subclass field initialisers, so an
    // initialiser overwrites what onCreate assigned to that field.
    onCreate(item);
  }

  /**
   * Only content holders get this, from onCreateViewHolder; spacer holders keep a null adapter.
   */
  protected void setAdapter(GenericRecyclerAdapter<T> adapter) {
    this.adapter = adapter;
  }

  protected GenericRecyclerAdapter<T> getAdapter() {
    return adapter;
  }

  public abstract void onBind(T data);

  public static int getLayoutId() {
    return 1;
  }

  public void onCreate(View view) {

  }

  /**
   * The adapter returns before binding spacer positions, so this onBind is never reached from it.
   */
  public static class HFViewHolder extends GenericViewHolder<Integer> {

    public HFViewHolder(View item) {
      super(item);
    }

    @Override
    public void onBind(Integer data) {
    }
  }
}
