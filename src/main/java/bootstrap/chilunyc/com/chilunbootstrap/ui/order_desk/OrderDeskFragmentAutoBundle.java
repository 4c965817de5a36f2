/*
 * Passes a Desk to OrderDeskFragment through its arguments Bundle, mirroring the activity helper.
 * It uses the same "desk" key and the same OrderDeskActivity.DeskArgConverter, so a desk string
 * written for the activity reads back identically here. The Builder either creates a fragment or
 * fills one the caller supplies, and bind and pack move the desk between arguments and the
 * fragment.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_desk;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import bootstrap.chilunyc.com.model.common.Desk;

public final class OrderDeskFragmentAutoBundle {
  @NonNull public static Builder builder() {
    return new Builder();
  }

  /**
   * A fragment without arguments is left as it is.
   */
  public static void bind(@NonNull OrderDeskFragment target) {
    if (target.getArguments() != null) {
      bind(target, target.getArguments());
    }
  }

  /**
   * Only a present "desk" key changes the fragment, so a missing key keeps its current desk.
   */
  public static void bind(@NonNull OrderDeskFragment target, @NonNull Bundle source) {
    if (source.containsKey("desk")) {
      OrderDeskActivity.DeskArgConverter deskConverter = new OrderDeskActivity.DeskArgConverter();
      target.setDesk(deskConverter.original(source.getString("desk")));
    }
  }

  /**
   * When the desk is null, args is left unchanged.
   */
  public static void pack(@NonNull OrderDeskFragment source, @NonNull Bundle args) {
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
     * A null desk leaves the key out. Repeated calls overwrite the same key.
     */
    @NonNull public Builder desk(@Nullable Desk desk) {
      if (desk != null) {
        OrderDeskActivity.DeskArgConverter deskConverter = new OrderDeskActivity.DeskArgConverter();
        args.putString("desk", deskConverter.convert(desk));
      }
      return this;
    }

    /**
     * The new fragment receives this builder's Bundle as its arguments.
     */
    @NonNull public OrderDeskFragment build() {
      OrderDeskFragment fragment = new OrderDeskFragment();
      fragment.setArguments(args);
      return fragment;
    }

    /**
     * Replaces any arguments the given fragment already had with this builder's Bundle.
     */
    @NonNull public OrderDeskFragment build(@NonNull OrderDeskFragment fragment) {
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull public Bundle bundle() {
      return args;
    }
  }
}
