/*
 * Holds the settings of an emboss effect: a three-component light direction plus ambient, specular
 * and blur radius values. The direction is stored twice, in the array and in three separate
 * floats; setX, setY and setZ update both, while setDirections replaces only the array and leaves
 * getX, getY and getZ returning the earlier components.
 */
package com.sellevel.anim.utils.mystickerview.sticker;

public class Emboss {
    private float[] directions;
    private float directionX;
    private float directionY;
    private float directionZ;
    private float ambient;
    private float specular;
    private float blurRadius;

    public Emboss(float[] directions, float ambient, float specular, float blurRadius) {
        // The caller's array is kept, not copied, and needs at least three elements; the
        // single-axis setters later write into that same array.
        this.directions = directions;
        this.directionX = directions[0];
        this.directionY = directions[1];
        this.directionZ = directions[2];
        this.ambient = ambient;
        this.specular = specular;
        this.blurRadius = blurRadius;
    }

    public float[] getDirections() {
        return directions;
    }

    public void setDirections(float[] directions) {
        this.directions = directions;
    }

    public float getX() {
        return directionX;
    }

    public void setX(float directionX) {
        this.directionX = directionX;
        this.directions[0] = directionX;
    }

    public float getY() {
        return directionY;
    }

    public void setY(float directionY) {
        this.directionY = directionY;
        this.directions[1] = directionY;
    }

    public float getZ() {
        return directionZ;
    }

    public void setZ(float directionZ) {
        this.directionZ = directionZ;
        this.directions[2] = directionZ;
    }

    public float getAmbient() {
        return ambient;
    }

    public void setAmbient(float ambient) {
        this.ambient = ambient;
    }

    public float getSpecular() {
        return specular;
    }

    public void setSpecular(float specular) {
        this.specular = specular;
    }

    public float getBlurRadius() {
        return blurRadius;
    }

    public void setBlurRadius(float blurRadius) {
        this.blurRadius = blurRadius;
    }

}
