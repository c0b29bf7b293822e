package com.belsano.helper;

/**
 * 区服角色提交类型; getName() is sent to NB as submit_type.
 */
public enum NBServerRoleSubmitTypes {
    ENTER_GAME("enter_game"),       // 进入游戏
    ROLE_LEVELUP("role_levelup"),   // 角色升级
    SELECT_SERVER("select_server"), // 选择服务器
    CREATE_ROLE("create_role"),     // 创建角色
    SELECT_ROLE("select_role"),     // 选择角色
    EXIT_GAME("exit_game");         // 退出游戏

    private final String name;

    NBServerRoleSubmitTypes(String name) {
        this.name = name;
    }

    /**
     * This string is what NB receives as submit_type. Renaming the constant leaves it unchanged;
     * editing the string changes it.
     */
    public String getName() {
        return name;
    }
}
