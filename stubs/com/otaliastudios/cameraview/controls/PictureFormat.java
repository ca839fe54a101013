// Stand-in for otaliastudios' PictureFormat (see CameraView).
package com.otaliastudios.cameraview.controls;

public enum PictureFormat { JPEG, DNG }
