/*
 * Moves the four values of an AboutFragment, an Integer news id and three strings, between the
 * fragment and a Bundle under the fixed keys "newsId", "mTitle", "mUrl" and "htmlContent". The
 * Builder collects values into a Bundle and sets it as the fragment's arguments. bind reads such a
 * Bundle back through the fragment's setters, and pack writes the fragment's current values into
 * one. All three therefore share one key set, and a key renamed in one place must be renamed in
 * all of them.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.about;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class AboutFragmentAutoBundle {
  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  public static void bind(@NonNull AboutFragment target) {
    if (target.getArguments() != null) {
      bind(target, target.getArguments());
    }
  }

  /**
   * Only keys present in the source are applied, so a Bundle without, say, "mUrl" leaves the
   * fragment's current URL untouched instead of setting it to null.
   */
  public static void bind(@NonNull AboutFragment target, @NonNull Bundle source) {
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

  public static void pack(@NonNull AboutFragment source, @NonNull Bundle args) {
    // A null getter result is skipped rather than stored, so bind on the packed Bundle also skips
    // that value. A non-null news id is unboxed for putInt.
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

    /**
     * A null argument adds no key, so bind later leaves that field of the fragment as it was.
     */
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
    public AboutFragment build() {
      AboutFragment fragment = new AboutFragment();
      // Each build call passes this builder's single Bundle object to the fragment, so setter
      // calls made afterwards write into that same object.
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public AboutFragment build(@NonNull AboutFragment fragment) {
      fragment.setArguments(args);
      return fragment;
    }

    @NonNull
    public Bundle bundle() {
      return args;
    }
  }
}
