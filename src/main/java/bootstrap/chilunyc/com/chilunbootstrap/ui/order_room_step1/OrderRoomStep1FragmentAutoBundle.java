/*
 * Stores a Room in OrderRoomStep1Fragment's arguments under the key "mRoom". It reuses the
 * activity's RoomArgConverter, so the string format matches the activity's "room" extra, though
 * the keys differ. The Builder creates or fills a fragment, bind restores mRoom from the
 * arguments, and pack writes it back.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import bootstrap.chilunyc.com.model.common.Room;

public final class OrderRoomStep1FragmentAutoBundle {

  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A fragment with no arguments is left untouched.
   */
  public static void bind(@NonNull OrderRoomStep1Fragment target) {
    if (target.getArguments() != null) {
      bind(target, target.getArguments());
    }
  }

  public static void bind(@NonNull OrderRoomStep1Fragment target, @NonNull Bundle source) {
    // A missing "mRoom" key leaves the field as it is, and setMRoom is not called.
    if (source.containsKey("mRoom")) {
      final OrderRoomStep1Activity.RoomArgConverter mRoomConverter = new OrderRoomStep1Activity.RoomArgConverter();
      target.setMRoom(mRoomConverter.original(source.getString("mRoom")));
    }
  }

  public static void pack(@NonNull OrderRoomStep1Fragment source, @NonNull Bundle args) {
    // A null mRoom writes no key, so binding that Bundle later does not overwrite the field.
    if (source.getMRoom() != null) {
      final OrderRoomStep1Activity.RoomArgConverter mRoomConverter = new OrderRoomStep1Activity.RoomArgConverter();
      args.putString("mRoom", mRoomConverter.convert(source.getMRoom()));
    }
  }

  public static final class Builder {
    private final Bundle args = new Bundle();

    @NonNull
    public Builder mRoom(@Nullable Room mRoom) {
      if (mRoom != null) {
        final OrderRoomStep1Activity.RoomArgConverter mRoomConverter = new OrderRoomStep1Activity.RoomArgConverter();
        args.putString("mRoom", mRoomConverter.convert(mRoom));
      }
      return this;
    }

    @NonNull
    public OrderRoomStep1Fragment build() {
      final OrderRoomStep1Fragment fragment = new OrderRoomStep1Fragment();
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public OrderRoomStep1Fragment build(@NonNull OrderRoomStep1Fragment fragment) {
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
