/*
 * Gives BidMachine its initialization parameters. These are the restrictions passed in, targeting
 * info built once from the targeting params wrapped with those same restrictions, and a test-mode
 * flag read on every call from io.bidmachine.d.get().
 */
package ad.widget.show;

import androidx.annotation.NonNull;

import io.bidmachine.InitializationParams;
import io.bidmachine.TargetingParams;
import io.bidmachine.models.DataRestrictions;
import io.bidmachine.models.TargetingInfo;

public class BidMachineInitParams implements InitializationParams
{

	private @NonNull final TargetingInfo targetingInfo;
	private @NonNull final DataRestrictions dataRestrictions;

	public BidMachineInitParams(@NonNull TargetingParams targetingParams, @NonNull DataRestrictions dataRestrictions)
	{
		// Built once, so later calls to getTargetingInfo return this same wrapper.
		targetingInfo = new RestrictedTargetingInfo(dataRestrictions, targetingParams);
		this.dataRestrictions = dataRestrictions;
	}

	@NonNull
	@Override
	public DataRestrictions getDataRestrictions()
	{
		return dataRestrictions;
	}

	@NonNull
	@Override
	public TargetingInfo getTargetingInfo()
	{
		return targetingInfo;
	}

	@Override
	public boolean isTestMode()
	{
		return io.bidmachine.d.get().isTestMode();
	}
}
