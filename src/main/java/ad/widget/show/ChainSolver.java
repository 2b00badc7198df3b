/*
 * Groups a container's child widgets into ChainRun objects per axis, then uses those runs to give
 * a wrap-content container a fixed size. buildChains returns false unless every child passes
 * needsFlexibleSize and none is a VirtualLayout. It then sorts the children into guidelines,
 * helpers and unanchored widgets. Next it seeds addToChain from these groups and from the
 * container's own anchors, horizontal axis first, and addToChain recurses through anchors to grow
 * or merge runs in one shared chainRuns list. Runs held by a widget on both axes are merged, and
 * the largest run on each wrap-content axis sets the container's width or height.
 */
package ad.widget.show;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ChainSolver {

    /**
     * Puts widget into a run for orientation (0 uses the horizontal run id and anchors, anything
     * else the vertical ones) and returns the run that now holds it. The chain argument may be
     * null. The widget's stored run id, -1 when unset, decides whether an existing run is reused.
     * chainRuns is changed in place: new runs are appended and merged ones removed. The recursive
     * calls pass the returned run along, so one call can pull a connected group of widgets into a
     * single run.
     */
    public static ChainRun addToChain(ConstraintWidget widget, int orientation, ArrayList<ChainRun> chainRuns, ChainRun chain) {
        int widgetRun;
        if (orientation == 0) {
            widgetRun = widget.horizontalRunId;
        } else {
            widgetRun = widget.verticalRunId;
        }

        // The widget already carries another run's id, so look that run up. If it is found and a
        // chain was passed, the passed chain is linked onto it and removed from chainRuns, and the
        // found run carries on. If no run has that id, chain stays as passed, possibly null.
        if (widgetRun != -1 && (chain == null || widgetRun != chain.id)) {
            for (int i = 0; i < chainRuns.size(); i++) {
                ChainRun chainRun = chainRuns.get(i);
                if (chainRun.getId() == widgetRun) {
                    if (chain != null) {
                        chain.linkTo(orientation, chainRun);
                        chainRuns.remove(chain);
                    }
                    chain = chainRun;
                    break;
                }
            }
        } else if (widgetRun != -1) {
            // The widget is already in the passed chain, so return at once; this is what stops the
            // recursion when anchors lead back to widgets already placed.
            return chain;
        }

        // With no run yet, a helper whose run id for this axis matches an existing run takes that
        // run; otherwise a new run for this orientation is made. Either way the run is appended to
        // chainRuns.
        if (chain == null) {
            if (widget instanceof HelperWidget) {
                HelperWidget helper = (HelperWidget) widget;
                int id = helper.getRunId(orientation);
                if (id != -1) {
                    for (int i = 0; i < chainRuns.size(); i++) {
                        ChainRun chainRun = chainRuns.get(i);
                        if (chainRun.getId() == id) {
                            chain = chainRun;
                            break;
                        }
                    }
                }
            }
            if (chain == null) {
                chain = new ChainRun(orientation);
            }
            chainRuns.add(chain);
        }

        // Only a widget the run accepts gets the run's id and has its anchors followed; a rejected
        // widget keeps its old id.
        if (chain.isValidFor(widget)) {
            if (widget instanceof Guideline) {
                // A guideline pulls in the widgets attached to it along the opposite axis
                Guideline guideline = (Guideline) widget;
                guideline.getAnchor().buildChains(guideline.getOrientation() == 0 ? 1 : 0, chainRuns, chain);
            }
            // The id is written before recursing, so a later call that reaches this widget with
            // the same run returns early instead of looping. The vertical axis also follows the
            // baseline anchor.
            if (orientation == 0) {
                widget.horizontalRunId = chain.getId();
                widget.horizontalStart.buildChains(orientation, chainRuns, chain);
                widget.horizontalEnd.buildChains(orientation, chainRuns, chain);
            } else {
                widget.verticalRunId = chain.getId();
                widget.verticalStart.buildChains(orientation, chainRuns, chain);
                widget.verticalBaseline.buildChains(orientation, chainRuns, chain);
                widget.verticalEnd.buildChains(orientation, chainRuns, chain);
            }
            widget.widgetRun.buildChains(orientation, chainRuns, chain);
        }

        return chain;
    }

    /**
     * Linear scan that returns the first run whose id equals type, or null when none does.
     */
    public static ChainRun findChainByType(ArrayList<ChainRun> chainRuns, int type) {
        int size = chainRuns.size();
        for (int i = 0; i < size; i++) {
            ChainRun run = chainRuns.get(i);
            if (type == run.id) {
                return run;
            }
        }
        return null;
    }

    /**
     * Returns true only when at least one wrap-content axis of the container was fixed from a run.
     * When false comes back after the seeding steps, child run ids have still been written.
     */
    public static boolean buildChains(ConstraintWidgetContainer container, Measurer.Measure measure) {
        ArrayList<ConstraintWidget> children = container.getChildWidgets();
        int childCount = children.size();
        // Check pass, done before anything is changed: one child that fails needsFlexibleSize, or
        // any VirtualLayout child, makes the method return false.
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget widget = children.get(i);
            if (!needsFlexibleSize(container.getHorizontalDimensionBehaviour(), container.getVerticalDimensionBehaviour(), widget.getHorizontalDimensionBehaviour(), widget.getVerticalDimensionBehaviour())) {
                return false;
            }
            if (widget instanceof VirtualLayout) {
                return false;
            }
        }
        ArrayList<Guideline> verticalGuidelines = null;
        ArrayList<ConstraintWidget> horizontalUnanchored = null;
        ArrayList<ConstraintWidget> verticalUnanchored = null;
        ArrayList<HelperWidget> horizontalHelpers = null;
        ArrayList<Guideline> horizontalGuidelines = null;
        ArrayList<HelperWidget> verticalHelpers = null;
        // Each list is created only when its first member is found, so it stays null when empty
        // and the matching seeding step is skipped.
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget child = children.get(i);
            if (!needsFlexibleSize(container.getHorizontalDimensionBehaviour(), container.getVerticalDimensionBehaviour(), child.getHorizontalDimensionBehaviour(), child.getVerticalDimensionBehaviour())) {
                ConstraintWidgetContainer.applyConstraint(0, child, measure, container.measurer, Measurer.Strategy.SELF_MEASURE);
            }
            boolean isGuideline = child instanceof Guideline;
            if (isGuideline) {
                Guideline guideline = (Guideline) child;
                if (guideline.getOrientation() == 0) {
                    if (horizontalGuidelines == null) {
                        horizontalGuidelines = new ArrayList<>();
                    }
                    horizontalGuidelines.add(guideline);
                }
                if (guideline.getOrientation() == 1) {
                    if (verticalGuidelines == null) {
                        verticalGuidelines = new ArrayList<>();
                    }
                    verticalGuidelines.add(guideline);
                }
            }
            // A barrier goes to one axis's helper list, chosen by barrier type 0 or 1; any other
            // helper joins both lists.
            if (child instanceof HelperWidget) {
                if (child instanceof Barrier) {
                    Barrier barrier = (Barrier) child;
                    if (barrier.getBarrierType() == 0) {
                        if (horizontalHelpers == null) {
                            horizontalHelpers = new ArrayList<>();
                        }
                        horizontalHelpers.add(barrier);
                    }
                    if (barrier.getBarrierType() == 1) {
                        if (verticalHelpers == null) {
                            verticalHelpers = new ArrayList<>();
                        }
                        verticalHelpers.add(barrier);
                    }
                } else {
                    HelperWidget helperWidget = (HelperWidget) child;
                    if (horizontalHelpers == null) {
                        horizontalHelpers = new ArrayList<>();
                    }
                    horizontalHelpers.add(helperWidget);
                    if (verticalHelpers == null) {
                        verticalHelpers = new ArrayList<>();
                    }
                    verticalHelpers.add(helperWidget);
                }
            }
            // A widget with neither a horizontal start target nor an end target is seeded
            // directly. Guidelines and barriers are never treated as unanchored. On the vertical
            // axis, a baseline target also counts as anchored.
            if (child.horizontalStart.target == null && child.horizontalEnd.target == null && !isGuideline && !(child instanceof Barrier)) {
                if (horizontalUnanchored == null) {
                    horizontalUnanchored = new ArrayList<>();
                }
                horizontalUnanchored.add(child);
            }
            if (child.verticalStart.target == null && child.verticalEnd.target == null && child.verticalBaseline.target == null && !isGuideline && !(child instanceof Barrier)) {
                if (verticalUnanchored == null) {
                    verticalUnanchored = new ArrayList<>();
                }
                verticalUnanchored.add(child);
            }
        }
        // Horizontal seeding order: vertical guidelines, horizontal helpers, dependents of the
        // container's left, right and centre anchors, then horizontally unanchored widgets.
        // Vertical seeding repeats the pattern with horizontal guidelines, vertical helpers, top,
        // baseline, bottom and centre dependents, then vertically unanchored widgets. Each seed
        // passes a null chain, so it joins the widget's existing run or starts a new one.
        ArrayList<ChainRun> chainRuns = new ArrayList<>();
        if (verticalGuidelines != null) {
            Iterator<Guideline> it = verticalGuidelines.iterator();
            while (it.hasNext()) {
                addToChain(it.next(), 0, chainRuns, null);
            }
        }
        if (horizontalHelpers != null) {
            Iterator<HelperWidget> it2 = horizontalHelpers.iterator();
            while (it2.hasNext()) {
                HelperWidget helper = it2.next();
                ChainRun chain = addToChain(helper, 0, chainRuns, null);
                // Once the helper has its run, the helper adds its dependencies to it and the run
                // is tidied against the whole list before the next helper is taken.
                helper.addDependencies(chainRuns, 0, chain);
                chain.tidy(chainRuns);
            }
        }
        ConstraintAnchor anchor = container.getAnchor(ConstraintAnchor.Type.LEFT);
        if (anchor.getDependents() != null) {
            Iterator<ConstraintAnchor> it3 = anchor.getDependents().iterator();
            while (it3.hasNext()) {
                addToChain(it3.next().owner, 0, chainRuns, null);
            }
        }
        ConstraintAnchor anchor2 = container.getAnchor(ConstraintAnchor.Type.RIGHT);
        if (anchor2.getDependents() != null) {
            Iterator<ConstraintAnchor> it4 = anchor2.getDependents().iterator();
            while (it4.hasNext()) {
                addToChain(it4.next().owner, 0, chainRuns, null);
            }
        }
        ConstraintAnchor anchor3 = container.getAnchor(ConstraintAnchor.Type.CENTER);
        if (anchor3.getDependents() != null) {
            Iterator<ConstraintAnchor> it5 = anchor3.getDependents().iterator();
            while (it5.hasNext()) {
                addToChain(it5.next().owner, 0, chainRuns, null);
            }
        }
        if (horizontalUnanchored != null) {
            Iterator<ConstraintWidget> it6 = horizontalUnanchored.iterator();
            while (it6.hasNext()) {
                addToChain(it6.next(), 0, chainRuns, null);
            }
        }
        if (horizontalGuidelines != null) {
            Iterator<Guideline> it7 = horizontalGuidelines.iterator();
            while (it7.hasNext()) {
                addToChain(it7.next(), 1, chainRuns, null);
            }
        }
        if (verticalHelpers != null) {
            Iterator<HelperWidget> it8 = verticalHelpers.iterator();
            while (it8.hasNext()) {
                HelperWidget helper2 = it8.next();
                ChainRun chain2 = addToChain(helper2, 1, chainRuns, null);
                helper2.addDependencies(chainRuns, 1, chain2);
                chain2.tidy(chainRuns);
            }
        }
        ConstraintAnchor anchor4 = container.getAnchor(ConstraintAnchor.Type.TOP);
        if (anchor4.getDependents() != null) {
            Iterator<ConstraintAnchor> it9 = anchor4.getDependents().iterator();
            while (it9.hasNext()) {
                addToChain(it9.next().owner, 1, chainRuns, null);
            }
        }
        ConstraintAnchor anchor5 = container.getAnchor(ConstraintAnchor.Type.BASELINE);
        if (anchor5.getDependents() != null) {
            Iterator<ConstraintAnchor> it10 = anchor5.getDependents().iterator();
            while (it10.hasNext()) {
                addToChain(it10.next().owner, 1, chainRuns, null);
            }
        }
        ConstraintAnchor anchor6 = container.getAnchor(ConstraintAnchor.Type.BOTTOM);
        if (anchor6.getDependents() != null) {
            Iterator<ConstraintAnchor> it11 = anchor6.getDependents().iterator();
            while (it11.hasNext()) {
                addToChain(it11.next().owner, 1, chainRuns, null);
            }
        }
        ConstraintAnchor anchor7 = container.getAnchor(ConstraintAnchor.Type.CENTER);
        if (anchor7.getDependents() != null) {
            Iterator<ConstraintAnchor> it12 = anchor7.getDependents().iterator();
            while (it12.hasNext()) {
                addToChain(it12.next().owner, 1, chainRuns, null);
            }
        }
        if (verticalUnanchored != null) {
            Iterator<ConstraintWidget> it13 = verticalUnanchored.iterator();
            while (it13.hasNext()) {
                addToChain(it13.next(), 1, chainRuns, null);
            }
        }
        // Merge the horizontal and vertical runs of widgets that belong to both
        for (int i2 = 0; i2 < childCount; i2++) {
            ConstraintWidget child2 = children.get(i2);
            if (child2.hasChainRuns()) {
                ChainRun horizontalRun = findChainByType(chainRuns, child2.horizontalRunId);
                ChainRun verticalRun = findChainByType(chainRuns, child2.verticalRunId);
                // Only when both of the child's runs are still in the list is the horizontal run
                // linked onto the vertical one. The vertical run then gets role 2, and the
                // horizontal entry is removed.
                if (!(horizontalRun == null || verticalRun == null)) {
                    horizontalRun.linkTo(0, verticalRun);
                    verticalRun.setRole(2);
                    chainRuns.remove(horizontalRun);
                }
            }
        }
        // With one run or none left, return false and leave the container's size as it is.
        if (chainRuns.size() <= 1) {
            return false;
        }
        ChainRun bestHorizontalChain = null;
        ChainRun bestVerticalChain = null;
        // For wrap-content width, each run whose orientation is not 1 has visited cleared and its
        // size computed against the root size. The strictly largest size wins, and on a tie the
        // earlier run is kept. Example: sizes 120, 300, 300 pick the second run, giving a width of
        // 300.
        if (container.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            int largest = 0;
            Iterator<ChainRun> it14 = chainRuns.iterator();
            while (it14.hasNext()) {
                ChainRun run = it14.next();
                if (run.getOrientation() != 1) {
                    run.setVisited(false);
                    int size = run.computeSize(container.getRootSize(), 0);
                    if (size > largest) {
                        bestHorizontalChain = run;
                        largest = size;
                    }
                }
            }
            // A run is chosen only if its size was above 0, since largest starts at 0. The
            // container then switches to FIXED at that width, and the winning run is marked
            // visited.
            if (bestHorizontalChain != null) {
                container.setHorizontalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.FIXED);
                container.setWidth(largest);
                bestHorizontalChain.setVisited(true);
            }
        }
        // The same selection for height, over runs whose orientation is not 0, measured on axis 1.
        if (container.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            int largest2 = 0;
            Iterator<ChainRun> it15 = chainRuns.iterator();
            while (it15.hasNext()) {
                ChainRun run2 = it15.next();
                if (run2.getOrientation() != 0) {
                    run2.setVisited(false);
                    int size2 = run2.computeSize(container.getRootSize(), 1);
                    if (size2 > largest2) {
                        bestVerticalChain = run2;
                        largest2 = size2;
                    }
                }
            }
            if (bestVerticalChain != null) {
                container.setVerticalDimensionBehaviour(ConstraintWidget.DimensionBehaviour.FIXED);
                container.setHeight(largest2);
                bestVerticalChain.setVisited(true);
            }
        }
        return bestHorizontalChain != null || bestVerticalChain != null;
    }

    /**
     * An axis counts as flexible when the widget is FIXED or WRAP_CONTENT on it, or MATCH_PARENT
     * inside a container that is not WRAP_CONTENT on that axis. The result is true if either axis
     * counts. Example: MATCH_PARENT on both axes inside a container that wraps on both gives
     * false; the same widget with a fixed-width container gives true.
     */
    public static boolean needsFlexibleSize(ConstraintWidget.DimensionBehaviour containerHorizontal, ConstraintWidget.DimensionBehaviour containerVertical, ConstraintWidget.DimensionBehaviour widgetHorizontal, ConstraintWidget.DimensionBehaviour widgetVertical) {
        boolean horizontalFlexible = widgetHorizontal == ConstraintWidget.DimensionBehaviour.FIXED || widgetHorizontal == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || (widgetHorizontal == ConstraintWidget.DimensionBehaviour.MATCH_PARENT && containerHorizontal != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT);
        boolean verticalFlexible = widgetVertical == ConstraintWidget.DimensionBehaviour.FIXED || widgetVertical == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT || (widgetVertical == ConstraintWidget.DimensionBehaviour.MATCH_PARENT && containerVertical != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT);
        return horizontalFlexible || verticalFlexible;
    }
}
