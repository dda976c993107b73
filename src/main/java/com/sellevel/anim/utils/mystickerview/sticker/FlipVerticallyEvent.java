package com.sellevel.anim.utils.mystickerview.sticker;

public class FlipVerticallyEvent extends AbstractFlipEvent {
    @Override
    public int getFlipDirection() {
        // Supplies flip direction code 2 to the shared AbstractFlipEvent handling.
        return 2;
    }
}
