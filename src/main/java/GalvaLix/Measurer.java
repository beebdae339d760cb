package GalvaLix;

interface Measurer {
	int measure(AbstractTintSource source, TintPosition position);
}
