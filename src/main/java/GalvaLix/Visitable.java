package GalvaLix;

public interface Visitable {

    public void accept(Visitor visitor);
}
