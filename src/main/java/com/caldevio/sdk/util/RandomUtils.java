package com.caldevio.sdk.util;

import java.util.Random;

public class RandomUtils {

    public static int randomInt(int min, int max) {
        Random random = new Random();
        // nextInt requires max - min + 1 > 0 and throws otherwise. For example, min 1 and max 6 give
        // nextInt(6) in 0..5, so results fall in 1..6.
        return random.nextInt(max - min + 1) + min;
    }

}
