/*
 * Describes one team by id and name with its list of entries, each a nested TeamEntryBean with its
 * own id, name and team id. Both classes implement Serializable, so serializing a team also
 * serializes every entry in the list.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class AgentTeamsInfo implements Serializable {
    private String team_id;
    private String team_name;
    /**
     * The list is stored and returned by reference without copying, so edits through the getter
     * change this bean; it stays null until set, and serializing needs the concrete list type to
     * be Serializable.
     */
    private List<TeamEntryBean> team_entry;

    public List<TeamEntryBean> getTeam_entry() {
        return team_entry;
    }

    public String getTeam_id() {
        return team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public void setTeam_entry(List<TeamEntryBean> team_entry) {
        this.team_entry = team_entry;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public static class TeamEntryBean implements Serializable{
        private String team_entry_id;
        private String team_entry_name;
        /**
         * Repeats the team id per entry; nothing ties it to the outer team_id, so the two can
         * differ.
         */
        private String team_id;

        public String getTeam_entry_id() {
            return team_entry_id;
        }

        public String getTeam_entry_name() {
            return team_entry_name;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_entry_id(String team_entry_id) {
            this.team_entry_id = team_entry_id;
        }

        public void setTeam_entry_name(String team_entry_name) {
            this.team_entry_name = team_entry_name;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }
    }
}
