/*
 * A database entity with one row per account: an integer id as primary key, the player name, and
 * the balance as a double, each read and written through its getter and setter.
 */
package me.bralator.plugins.minefaconomy;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class Money {
    @Id
    private int id;
    private String playerName;
    private double moneys;

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getPlayerName() {
        return playerName;
    }
    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }
    public double getMoneys() {
        return moneys;
    }
    public void setMoneys(double moneys) {
        this.moneys = moneys;
    }
}
