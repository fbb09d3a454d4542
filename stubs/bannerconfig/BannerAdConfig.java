/*
 * Stand-in for the ad library's banner settings (bannerconfig.BannerAdConfig), which the registry
 * does not serve. Only the members the app calls.
 */
package bannerconfig;

public final class BannerAdConfig {
    private BannerAdConfig() {
    }

    public enum Size {
        Adaptive
    }

    public static class Options {
        private String adUnitId;
        private Size size;

        public void setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void setSize(Size size) {
            this.size = size;
        }
    }
}
