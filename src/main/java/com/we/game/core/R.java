package com.we.game.core;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131427361;

        private string() {
        }
    }
}
