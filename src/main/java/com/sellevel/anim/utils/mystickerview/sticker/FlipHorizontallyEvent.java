package com.sellevel.anim.utils.mystickerview.sticker;

public class FlipHorizontallyEvent extends AbstractFlipEvent {
    @Override
    public int getFlipDirection() {
        // Supplies flip direction code 1 to the shared AbstractFlipEvent handling.
        return 1;
    }
}
