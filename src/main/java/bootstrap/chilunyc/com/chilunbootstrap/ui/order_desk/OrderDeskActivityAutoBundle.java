/*
 * Carries a Desk into OrderDeskActivity through Intent extras and reads it back out. The desk is
 * stored as a String under the key "desk", using OrderDeskActivity.DeskArgConverter in both
 * directions. The Builder fills a Bundle for the outgoing Intent, while bind and pack move the
 * value between a Bundle and the activity's desk property.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import bootstrap.chilunyc.com.model.common.Desk;

public final class OrderDeskActivityAutoBundle {
  @NonNull public static Builder builder() {
    return new Builder();
  }

  /**
   * An Intent with no extras is ignored, so the activity's desk keeps whatever value it already
   * had.
   */
  public static void bind(@NonNull OrderDeskActivity target, @NonNull Intent intent) {
    if (intent.getExtras() != null) {
      bind(target, intent.getExtras());
    }
  }

  /**
   * The converter is used only when the key exists. A missing key leaves the target's desk
   * unchanged rather than clearing it.
   */
  public static void bind(@NonNull OrderDeskActivity target, @NonNull Bundle source) {
    if (source.containsKey("desk")) {
      OrderDeskActivity.DeskArgConverter deskConverter = new OrderDeskActivity.DeskArgConverter();
      target.setDesk(deskConverter.original(source.getString("desk")));
    }
  }

  /**
   * A null desk writes nothing, so args keeps any earlier "desk" entry.
   */
  public static void pack(@NonNull OrderDeskActivity source, @NonNull Bundle args) {
    if (source.getDesk() != null) {
      OrderDeskActivity.DeskArgConverter deskConverter = new OrderDeskActivity.DeskArgConverter();
      args.putString("desk", deskConverter.convert(source.getDesk()));
    }
  }

  public static final class Builder {
    private final Bundle args;

    public Builder() {
      args = new Bundle();
    }

    /**
     * Passing null adds no key, which makes a later bind skip the desk entirely. Calling this
     * twice keeps only the last desk.
     */
    @NonNull public Builder desk(@Nullable Desk desk) {
      if (desk != null) {
        OrderDeskActivity.DeskArgConverter deskConverter = new OrderDeskActivity.DeskArgConverter();
        args.putString("desk", deskConverter.convert(desk));
      }
      return this;
    }

    /**
     * Targets OrderDeskActivity explicitly and adds the builder's entries to the new Intent.
     */
    @NonNull public Intent build(@NonNull Context context) {
      Intent intent = new Intent(context, OrderDeskActivity.class);
      intent.putExtras(args);
      return intent;
    }

    @NonNull public Intent build(@NonNull Intent intent) {
      intent.putExtras(args);
      return intent;
    }

    /**
     * Returns the builder's own Bundle, so later desk() calls still change it.
     */
    @NonNull public Bundle bundle() {
      return args;
    }
  }
}
