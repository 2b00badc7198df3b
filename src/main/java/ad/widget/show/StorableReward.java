/*
 * Immutable value holding a reward's id, ad type, claimed flag, timestamp, optional click source
 * and advertising info. equals, hashCode and toString all cover the same six fields, so instances
 * with matching fields compare equal and hash alike. id, adType and advertising are checked to be
 * non-null in the constructor, while clickSource may be null. toString prints each field in
 * declaration order as "StorableReward(id=..., adType=..., ...)".
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;

/** Represents [Reward] properties eligible to be persisted offline.*/
public final class StorableReward {

    public final String id;
    public final String adType;

    /** Indicates the [Reward] was already claimed. */
    public final boolean claimed;
    public final long timestamp;
    /** The rewarded ad click source, if any. */
    public final InstallClickSource clickSource;
    public final AdvertisingInfo advertising;

    public StorableReward(String id, String adType, boolean claimed, long timestamp, InstallClickSource clickSource, AdvertisingInfo advertising) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(advertising, "advertising");
        this.id = id;
        this.adType = adType;
        this.claimed = claimed;
        this.timestamp = timestamp;
        this.clickSource = clickSource;
        this.advertising = advertising;
    }



    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StorableReward)) return false;
        StorableReward reward = (StorableReward) other;

        if (!Intrinsics.areEqual(this.id, reward.id)) return false;
        if (!Intrinsics.areEqual(this.adType, reward.adType)) return false;
        if (this.claimed != reward.claimed) return false;
        if (this.timestamp != reward.timestamp) return false;
        // clickSource is compared by identity with !=, so a null on both sides counts as equal.
        if (this.clickSource != reward.clickSource) return false;
        if (!Intrinsics.areEqual(advertising, reward.advertising)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added to the running total and then multiplied by 31, with
        // HashUtils.combine folding in adType; claimed adds 1 or 0, a null clickSource adds 0, and
        // advertising's hash is added last without a further multiply.
        int result = this.id.hashCode() * 31;
        result = HashUtils.combine(this.adType, result, 31);
        result = (result + (this.claimed ? 1 : 0)) * 31;
        result = (Long.hashCode(this.timestamp) + result) * 31;
        result = (result + (clickSource == null ? 0 : clickSource.hashCode())) * 31;
        result = advertising.hashCode() + result;
        return result;
    }

    @Override
    public String toString(){
        StringBuilder result = StringBuilders.create("StorableReward(id=");
        result.append(this.id).append(", adType=").append(this.adType)
        .append(", claimed=").append(this.claimed).append(", timestamp=").append(this.timestamp)
        .append(", clickSource=").append(this.clickSource).append(", advertising=")
        .append(this.advertising).append(')');
        return result.toString();
    }
}
