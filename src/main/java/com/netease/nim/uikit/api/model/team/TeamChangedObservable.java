package com.netease.nim.uikit.api.model.team;

import java.util.ArrayList;
import java.util.List;

/** Screens register here to hear of changed teams and team members. */
public class TeamChangedObservable {
    private final List<TeamDataChangedObserver> teamObservers = new ArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new ArrayList<>();

    public synchronized void registerTeamDataChangedObserver(TeamDataChangedObserver o, boolean register) {
        if (register) {
            if (!teamObservers.contains(o)) {
                teamObservers.add(o);
            }
        } else {
            teamObservers.remove(o);
        }
    }

    public synchronized void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver o, boolean register) {
        if (register) {
            if (!memberObservers.contains(o)) {
                memberObservers.add(o);
            }
        } else {
            memberObservers.remove(o);
        }
    }
}
