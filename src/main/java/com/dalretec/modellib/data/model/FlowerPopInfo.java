/*
 * Keeps a Realm list of UserFlower records and offers static helpers that work on the single
 * FlowerPopInfo returned by UserDataManager. findFlower and saveFlower both fetch that object
 * first. saveFlower either overwrites a matching entry or appends a new one, then passes the whole
 * object back to UserDataManager to persist. Entries are matched by calling equals on the stored
 * flowerId, so every stored entry needs a non-null flowerId.
 */
package com.dalretec.modellib.data.model;

import app.config.Deletable;
import app.config.UserDataManager;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.FlowerPopInfoRealmProxyInterface;

import java.io.Serializable;
import java.util.Date;

public class FlowerPopInfo extends RealmObject implements Deletable, Serializable, FlowerPopInfoRealmProxyInterface {
    public RealmList<UserFlower> userFlowers;

    /**
     * Starts with an empty list, so realmGet$userFlowers() is not null on a fresh object.
     */
    public FlowerPopInfo() {
        realmSet$userFlowers(new RealmList<>());
    }

    /**
     * Scans the list in order and returns the first entry whose flowerId equals the argument.
     * Returns null when nothing matches or when no FlowerPopInfo is stored.
     */
    public static UserFlower findFlower(String flowerId) {
        FlowerPopInfo    flowerPopInfo = UserDataManager.getInstance().getFlowerPopInfo();
        if (flowerPopInfo != null) {
            for (UserFlower flower : (RealmList<UserFlower>) flowerPopInfo.realmGet$userFlowers()) {
                if (flower.realmGet$flowerId().equals(flowerId)) {
                    return flower;
                }
            }
        }
        return null;
    }

    /**
     * Updates or inserts. A match keeps the existing entry and copies the three values into it;
     * with no match the flower is appended; with no stored container a new one is created holding
     * only this flower.
     */
    public static void saveFlower(UserFlower flower) {
        FlowerPopInfo flowerPopInfo = UserDataManager.getInstance().getFlowerPopInfo();
        if (flowerPopInfo != null) {
            for (UserFlower userFlower : (RealmList<UserFlower>) flowerPopInfo.realmGet$userFlowers()) {
                if (userFlower.realmGet$flowerId().equals(flower.realmGet$flowerId())) {
                    userFlower.copyFrom(flower);
                    // Saves and then returns at once, so the append below never runs after a match
                    // and no duplicate is added.
                    UserDataManager.getInstance().saveFlowerPopInfo(flowerPopInfo);
                    return;
                }
            }
            flowerPopInfo.realmGet$userFlowers().add(flower);
        } else {
            flowerPopInfo = new FlowerPopInfo();
            flowerPopInfo.realmGet$userFlowers().add(flower);
        }
        UserDataManager.getInstance().saveFlowerPopInfo(flowerPopInfo);
    }

    public static boolean isExpired(long timestamp, Date dateLimit) {
        return false;
    }

    @Override
    public void cascadeDelete() {
        // Deletes only the UserFlower rows from Realm; the container object itself is not deleted
        // here.
        if (realmGet$userFlowers()!= null){
            realmGet$userFlowers().deleteAllFromRealm();
        }
    }

    /**
     * Removes at most one entry, the first whose flowerId equals label.
     */
    public void removeFlower(String label) {
        for (UserFlower userFlower : (RealmList<UserFlower>) realmGet$userFlowers()) {
            if (userFlower.realmGet$flowerId().equals(label)) {
                realmGet$userFlowers().remove(userFlower);
                // Leaving the loop right after remove stops the for-each iterator from advancing
                // over a list that was just changed; the list's iterator may reject that with
                // ConcurrentModificationException.
                break;
            }
        }
    }

    @Override
    public void realmSet$userFlowers(RealmList userFlowers) {
        this.userFlowers = userFlowers;
    }

    @Override
    public RealmList realmGet$userFlowers() {
        return userFlowers;
    }

}
