/*
 * Show behaviour that reads whether skipping is allowed and its code from the show config once, at
 * construction. It routes show errors to the base handler and answers every action request with a
 * skip to completion.
 */
package ad.widget.show;

import io.tormera.sdk.ShowError;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class SkipShowBehaviour extends BaseBehaviour {
    public final int behaviourCode;
    public final boolean skippable;

    public SkipShowBehaviour(BehaviourContext behaviourContext, Logger logger) {
        super(behaviourContext, logger);
        this.skippable = getShowConfig().canSkip();
        this.behaviourCode = getShowConfig().getCode();
    }

    @Override
    public int getBehaviourCode() {
        return this.behaviourCode;
    }

    @Override
    public void onShowError(ShowError showError) {
        Logger logger = this.logger;
        getLogTag();
        Objects.toString(showError == null ? null : showError.getType());
        logger.getClass();
        // A null error reports completion to the callback; a non-null one goes to handleShowError.
        if (showError != null) {
            handleShowError(showError);
        } else {
            this.callback.onShowCompleted();
        }
    }

    @Override
    public boolean isSkippable() {
        return this.skippable;
    }

    @Override
    public void performAction(Function1 handleSkipAction) {
        // Requests SKIP_TO_COMPLETION whatever isSkippable returns.
        handleSkipAction.invoke(SkipAction.SKIP_TO_COMPLETION);
    }
}
