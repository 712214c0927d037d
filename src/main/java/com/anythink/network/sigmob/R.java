package com.anythink.network.sigmob;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int anythink_bk_sigmob_file_path = 2131886081;
        private xml() {
        }
    }
}
