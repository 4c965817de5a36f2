/*
 * Carries a Room between an Intent or Bundle and OrderRoomStep1Activity as a string under the key
 * "room". RoomArgConverter.convert writes it and original reads it back. The Builder prepares the
 * launch Intent, bind restores the value on the receiving activity, and pack writes the activity's
 * current value into a Bundle.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import bootstrap.chilunyc.com.model.common.Room;

public final class OrderRoomStep1ActivityAutoBundle {

  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  /**
   * An Intent with no extras leaves the target untouched.
   */
  public static void bind(@NonNull OrderRoomStep1Activity target, @NonNull Intent intent) {
    if (intent.getExtras() != null) {
      bind(target, intent.getExtras());
    }
  }

  /**
   * When the key is absent, setRoom is not called, so any existing room stays as it is.
   */
  public static void bind(@NonNull OrderRoomStep1Activity target, @NonNull Bundle source) {
    if (source.containsKey("room")) {
      final OrderRoomStep1Activity.RoomArgConverter roomConverter = new OrderRoomStep1Activity.RoomArgConverter();
      target.setRoom(roomConverter.original(source.getString("room")));
    }
  }

  public static void pack(@NonNull OrderRoomStep1Activity source, @NonNull Bundle args) {
    // A null room writes nothing, so a later bind on that Bundle leaves the field unchanged.
    if (source.getRoom() != null) {
      final OrderRoomStep1Activity.RoomArgConverter roomConverter = new OrderRoomStep1Activity.RoomArgConverter();
      args.putString("room", roomConverter.convert(source.getRoom()));
    }
  }

  public static final class Builder {
    private final Bundle args = new Bundle();

    @NonNull
    public Builder room(@Nullable Room room) {
      if (room != null) {
        final OrderRoomStep1Activity.RoomArgConverter roomConverter = new OrderRoomStep1Activity.RoomArgConverter();
        args.putString("room", roomConverter.convert(room));
      }
      return this;
    }

    @NonNull
    public Intent build(@NonNull Context context) {
      final Intent intent = new Intent(context, OrderRoomStep1Activity.class);
      intent.putExtras(args);
      return intent;
    }

    /**
     * Adds the arguments to an Intent the caller already has, keeping whatever target and extras
     * it already holds.
     */
    @NonNull
    public Intent build(@NonNull Intent intent) {
      intent.putExtras(args);
      return intent;
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
