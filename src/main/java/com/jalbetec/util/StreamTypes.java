/*
 * Exact, case-sensitive checks of a stream type string against fixed names; the literal is the
 * receiver of equals, so a null argument returns false.
 */
package com.jalbetec.util;

/**
 * Stream types:
 * <p>
 * audio
 * video
 * video_native
 * video_collab_invite
 * video_collab_join
 * audio_collab_invite
 * audio_collab_join
 * hook
 */
public class StreamTypes
{
    /**
     * Each check accepts one name only, so audio_collab_invite is not matched by isAudioType.
     */
    public static boolean isAudioCollabInvite(String streamTy)
    {
        return "audio_collab_invite".equals(streamTy);
    }

    public static boolean isAudioCollabJoin(String streamTy)
    {
        return "audio_collab_join".equals(streamTy);
    }

    public static boolean isAudioType(String streamTy)
    {
        return "audio".equals(streamTy);
    }

    /**
     * Matches the same single value as isAudioType.
     */
    public static boolean isAudioKind(String streamTy)
    {
        return "audio".equals(streamTy);
    }

    public static boolean isHook(String streamTy)
    {
        return "hook".equals(streamTy);
    }

    public static boolean isVideoNative(String streamTy)
    {
        return "video_native".equals(streamTy);
    }

    public static boolean isVideoCollabInvite(String streamTy)
    {
        return "video_collab_invite".equals(streamTy);
    }

    public static boolean isVideoCollabJoin(String streamTy)
    {
        return "video_collab_join".equals(streamTy);
    }

    /**
     * Matches plain video only; video_native and the collab types need their own checks.
     */
    public static boolean isVideoType(String streamTy)
    {
        return "video".equals(streamTy);
    }
}
