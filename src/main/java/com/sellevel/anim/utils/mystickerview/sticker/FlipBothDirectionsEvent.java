package com.sellevel.anim.utils.mystickerview.sticker;

public class FlipBothDirectionsEvent extends AbstractFlipEvent {
    @Override
    public int getFlipDirection() {
        // Supplies flip direction code 3 to the shared AbstractFlipEvent handling.
        return 3;
    }
}
