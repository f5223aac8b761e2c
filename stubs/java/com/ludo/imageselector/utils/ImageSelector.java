// Stand-in for the image selector library (a fork no registry serves): start() opens the stand-in picker
// (ImageSelectorActivity) for a result; the picked paths come back in the extra "select_result".
package com.ludo.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

public final class ImageSelector {

    public static final String SELECT_RESULT = "select_result";

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final Intent options = new Intent();

        public Builder canPreview(boolean preview) {
            options.putExtra("preview", preview);
            return this;
        }

        public Builder setLanguage(String language) {
            options.putExtra("language", language);
            return this;
        }

        public Builder setCrop(boolean crop) {
            options.putExtra("crop", crop);
            return this;
        }

        public Builder setCropRatio(float ratio) {
            options.putExtra("crop_ratio", ratio);
            return this;
        }

        public Builder setSingle(boolean single) {
            options.putExtra("single", single);
            return this;
        }

        public Builder useCamera(boolean camera) {
            options.putExtra("camera", camera);
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(options).setClass(activity, ImageSelectorActivity.class), requestCode);
        }
    }
}
