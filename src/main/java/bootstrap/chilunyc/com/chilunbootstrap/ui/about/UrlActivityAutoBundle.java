/*
 * Moves the four values of a UrlActivity, an Integer news id and three strings, between Intent
 * extras and the activity under the keys "newsId", "mTitle", "mUrl" and "htmlContent". The Builder
 * gathers values and produces an Intent aimed at UrlActivity. bind copies the extras of a received
 * Intent into the activity's setters. pack writes the activity's current non-null values into a
 * Bundle under the same keys.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class UrlActivityAutoBundle {
  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  public static void bind(@NonNull UrlActivity target, @NonNull Intent intent) {
    // getExtras returns null for an Intent carrying no extras, and in that case every field of the
    // activity keeps its value.
    if (intent.getExtras() != null) {
      bind(target, intent.getExtras());
    }
  }

  /**
   * The containsKey guards matter because an absent key makes getInt return 0 and getString return
   * null, which would overwrite fields.
   */
  public static void bind(@NonNull UrlActivity target, @NonNull Bundle source) {
    if (source.containsKey("newsId")) {
      target.setNewsId(source.getInt("newsId"));
    }
    if (source.containsKey("mTitle")) {
      target.setMTitle(source.getString("mTitle"));
    }
    if (source.containsKey("mUrl")) {
      target.setMUrl(source.getString("mUrl"));
    }
    if (source.containsKey("htmlContent")) {
      target.setHtmlContent(source.getString("htmlContent"));
    }
  }

  public static void pack(@NonNull UrlActivity source, @NonNull Bundle args) {
    // Null values are left out, so binding the resulting Bundle skips them instead of storing
    // null.
    if (source.getNewsId() != null) {
      args.putInt("newsId", source.getNewsId());
    }
    if (source.getMTitle() != null) {
      args.putString("mTitle", source.getMTitle());
    }
    if (source.getMUrl() != null) {
      args.putString("mUrl", source.getMUrl());
    }
    if (source.getHtmlContent() != null) {
      args.putString("htmlContent", source.getHtmlContent());
    }
  }

  public static final class Builder {
    private final Bundle args = new Bundle();

    @NonNull
    public Builder newsId(@Nullable Integer newsId) {
      if (newsId != null) {
          args.putInt("newsId", newsId);
      }
      return this;
    }

    @NonNull
    public Builder mTitle(@Nullable String mTitle) {
      if (mTitle != null) {
          args.putString("mTitle", mTitle);
      }
      return this;
    }

    @NonNull
    public Builder mUrl(@Nullable String mUrl) {
      if (mUrl != null) {
          args.putString("mUrl", mUrl);
      }
      return this;
    }

    @NonNull
    public Builder htmlContent(@Nullable String htmlContent) {
      if (htmlContent != null) {
          args.putString("htmlContent", htmlContent);
      }
      return this;
    }

    @NonNull
    public Intent build(@NonNull Context context) {
      // The Intent names UrlActivity explicitly, and the collected extras are copied into it.
      Intent intent = new Intent(context, UrlActivity.class);
      intent.putExtras(args);
      return intent;
    }


    @NonNull
    public Intent build(@NonNull Intent intent) {
      // When an existing Intent is reused, its other extras remain and any extras under the same
      // four keys are replaced by this builder's values.
      intent.putExtras(args);
      return intent;
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
