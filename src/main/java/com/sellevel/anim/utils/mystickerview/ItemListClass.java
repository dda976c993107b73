/*
 * A holder shared across the process, created on the first getInstance call, that builds four
 * two-colour gradients once.
 */
package com.sellevel.anim.utils.mystickerview;

import android.graphics.Color;

import com.sellevel.anim.utils.mystickerview.gradient.LinearGradientShader;

import java.util.ArrayList;

/**
 * Holds the lists the editor's pickers share, built once.
 */
public class ItemListClass {
    private static ItemListClass instance;
    private final ArrayList<LinearGradientShader> gradients = new ArrayList<>();

    public static ItemListClass getInstance() {
        if (instance == null) {
            instance = new ItemListClass();
        }
        return instance;
    }

    private ItemListClass() {
        gradients.add(new LinearGradientShader(45.0, new int[]{Color.RED, Color.YELLOW}, null));
        gradients.add(new LinearGradientShader(90.0, new int[]{Color.BLUE, Color.CYAN}, null));
        gradients.add(new LinearGradientShader(135.0, new int[]{Color.MAGENTA, Color.BLUE}, null));
        gradients.add(new LinearGradientShader(0.0, new int[]{Color.GREEN, Color.BLACK}, null));
    }

    public ArrayList<LinearGradientShader> getGradients() {
        // Returns the live list, so a change made by one caller is seen by every other caller.
        return gradients;
    }
}
