// Stand-in for the game's download thread of a downloadable texture: it fetches the texture's image.
package client.core.render.GalvaLix;

class ImageDownloadThread extends Thread {
    private final ImageDownloadHelper texture;

    ImageDownloadThread(ImageDownloadHelper texture, String name) {
        super(name);
        this.texture = texture;
    }

    @Override
    public void run() {
        ImageDownloadHelper.performDownload(texture);
    }
}
