/*
 * Immutable value object that bundles the seven collaborators used by behaviour code for one ad:
 * the app sheet manager, the listener, the network monitor, the reward manager, the config
 * provider, the AdRecord itself and an IO dispatcher. The constructor rejects a null for any of
 * the seven, so each getter returns a non-null reference. equals, hashCode and toString all cover
 * the same seven fields in the same order, so two contexts built from equal parts compare equal
 * and land in the same hash bucket.
 */
package ad.widget.show;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BehaviourContext {

    public final AppSheetManager appSheetManager;
    public final BehaviourListener listener;
    public final NetworkMonitor networkMonitor;
    public final RewardManager rewardsManager;
    public final ConfigProvider configProvider;
    public final AdRecord ad;
    public final CoroutineDispatcher ioDispatcher;

    /**
     * Every argument is checked before anything is stored, so a null in any position throws
     * straight away and no partly built context is left behind.
     */
    public BehaviourContext(AppSheetManager appSheetManager, BehaviourListener listener, NetworkMonitor networkMonitor, RewardManager rewardsManager, ConfigProvider configProvider, AdRecord ad, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(appSheetManager, "appSheetManager");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(networkMonitor, "networkMonitor");
        Intrinsics.checkNotNullParameter(rewardsManager, "rewardsManager");
        Intrinsics.checkNotNullParameter(configProvider, "configProvider");
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");

        this.appSheetManager = appSheetManager;
        this.listener = listener;
        this.networkMonitor = networkMonitor;
        this.rewardsManager = rewardsManager;
        this.configProvider = configProvider;
        this.ad = ad;
        this.ioDispatcher = ioDispatcher;
    }

    public final AdRecord getAd() {
        return this.ad;
    }

    public final AppSheetManager getAppSheetManager() {
        return this.appSheetManager;
    }

    public final ConfigProvider getConfigProvider() {
        return this.configProvider;
    }

    public final CoroutineDispatcher getIoDispatcher() {
        return this.ioDispatcher;
    }

    public final BehaviourListener getListener() {
        return this.listener;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BehaviourContext)) {
            return false;
        }
        BehaviourContext other = (BehaviourContext) obj;
        // Intrinsics.areEqual compares each field with equals, so collaborators that define their
        // own equality make two separate contexts equal; a single differing field makes the result
        // false.
        if (!Intrinsics.areEqual(this.appSheetManager, other.appSheetManager) || !Intrinsics.areEqual(this.listener, other.listener) || !Intrinsics.areEqual(this.networkMonitor, other.networkMonitor) || !Intrinsics.areEqual(this.rewardsManager, other.rewardsManager) || !Intrinsics.areEqual(this.configProvider, other.configProvider) || !Intrinsics.areEqual(this.ad, other.ad) || !Intrinsics.areEqual(this.ioDispatcher, other.ioDispatcher)) {
            return false;
        }
        return true;
    }

    public final NetworkMonitor getNetworkMonitor() {
        return this.networkMonitor;
    }

    public final RewardManager getRewardsManager() {
        return this.rewardsManager;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, starting from appSheetManager and ending with
        // ioDispatcher; if each field hashed to 1, the result would be 917087137. Arithmetic wraps
        // on overflow. Any field added to equals must be added here as well, or equal contexts
        // could hash differently.
        return this.ioDispatcher.hashCode() + ((this.ad.hashCode() + ((this.configProvider.hashCode() + ((this.rewardsManager.hashCode() + ((this.networkMonitor.hashCode() + ((this.listener.hashCode() + (this.appSheetManager.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        // Produces text such as BehaviourContext(appSheetManager=..., listener=...,
        // ioDispatcher=...), using each field's own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("BehaviourContext(appSheetManager=");
        sb.append(this.appSheetManager);
        sb.append(", listener=");
        sb.append(this.listener);
        sb.append(", networkMonitor=");
        sb.append(this.networkMonitor);
        sb.append(", rewardsManager=");
        sb.append(this.rewardsManager);
        sb.append(", configProvider=");
        sb.append(this.configProvider);
        sb.append(", ad=");
        sb.append(this.ad);
        sb.append(", ioDispatcher=");
        sb.append(this.ioDispatcher);
        sb.append(')');
        return sb.toString();
    }
}
