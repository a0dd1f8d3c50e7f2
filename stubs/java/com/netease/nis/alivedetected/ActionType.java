// Stand-in for NetEase liveness's ActionType (com.netease.nis.alivedetected, not served): the actions a user is asked to do.
package com.netease.nis.alivedetected;

public enum ActionType {
    ACTION_STRAIGHT_AHEAD("请正对手机屏幕"),
    ACTION_OPEN_MOUTH("请张张嘴"),
    ACTION_TURN_HEAD_TO_LEFT("请慢慢左转头"),
    ACTION_TURN_HEAD_TO_RIGHT("请慢慢右转头"),
    ACTION_BLINK_EYES("请眨眨眼"),
    ACTION_PASSED("检测通过");

    final String tip;

    ActionType(String tip) {
        this.tip = tip;
    }
}
